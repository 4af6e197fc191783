/*
 * Stand-in for Google's sign-in back end (identity toolkit and secure token). Nothing goes over
 * the network: E answers in process, from the request alone, and reports to the callback.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Locale;

public final class o2_2 {
    public static void E(String url, Object request, w2 callback, q2_2 response, Object recaptchaHelper) {
        String error = answer(url, request, response);
        if (error == null) {
            callback.m(response);
        } else {
            callback.zza_2(error);
        }
    }

    // Fills the response from the request; returns the back end's error name when it refuses.
    static String answer(String url, Object request, q2_2 response) {
        int key = url.indexOf("?key=");
        if (key < 0 || url.endsWith("?key=") || url.endsWith("?key=null")) {
            return "API_KEY_INVALID";
        }
        String idToken;
        if (request instanceof g4_2) {
            idToken = ((g4_2) request).b;
        } else if (request instanceof i3_2) {
            i3_2 withdraw = (i3_2) request;
            if (withdraw.mfaEnrollmentId == null || withdraw.mfaEnrollmentId.isEmpty()) {
                return "MISSING_MFA_ENROLLMENT_ID";
            }
            idToken = withdraw.idToken;
        } else if (request instanceof k3_2) {
            if (((k3_2) request).credential == null) {
                return "INVALID_IDP_RESPONSE";
            }
            idToken = ((k3_2) request).idToken;
        } else {
            return "INVALID_REQUEST : " + (request == null ? null : request.getClass().getName());
        }
        if (idToken == null || idToken.isEmpty()) {
            return "INVALID_ID_TOKEN";
        }
        // Every successful call re-issues the tokens, derived from the one presented.
        if (response instanceof h4_2) {
            h4_2 reply = (h4_2) response;
            reply.d = derive("id", idToken);
            reply.c = derive("refresh", idToken);
            reply.e = 3600L;
        } else if (response instanceof x4_2) {
            ((x4_2) response).d = derive("id", idToken);
            ((x4_2) response).c = derive("refresh", idToken);
        } else {
            return "INVALID_RESPONSE";
        }
        return null;
    }

    static String derive(String label, String value) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((label + ":" + value).getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String k() {
        return Locale.getDefault().toLanguageTag();
    }

    // A null or empty tenant is the default project.
    public static boolean q(String tenantId) {
        return tenantId == null || tenantId.isEmpty();
    }
}
