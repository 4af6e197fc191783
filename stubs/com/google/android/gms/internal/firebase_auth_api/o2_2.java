/*
 * Stand-in for Google's sign-in back end (identity toolkit and secure token). Nothing goes over
 * the network: E answers in process and reports to the callback. The accounts it creates are kept
 * here, found again by every id and refresh token issued to them; the reCAPTCHA config of each
 * app key and tenant enforces only the providers that enforce() has been given for it.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class o2_2 {
    static final Map<String, Account> ACCOUNTS = new HashMap<>();
    static final Map<String, Map<String, String>> RECAPTCHA = new HashMap<>();

    static final class Account {
        final String id = UUID.randomUUID().toString();
        String email;
        final List<Object> providers = new ArrayList<>();
    }

    // Sets the reCAPTCHA mode ("ENFORCE", "AUDIT", "OFF") of a provider for an app key and tenant.
    public static synchronized void enforce(String key, String tenantId, String provider, String mode) {
        RECAPTCHA.computeIfAbsent(key + "/" + tenantId, k -> new HashMap<>()).put(provider, mode);
    }

    public static synchronized void E(String url, Object request, w2 callback, q2_2 response, Object recaptchaHelper) {
        String error = answer(url, request, response);
        if (error == null) {
            callback.m(response);
        } else {
            callback.zza_2(error);
        }
    }

    // Fills the response from the request; returns the back end's error name when it refuses.
    static String answer(String url, Object request, q2_2 response) {
        int keyAt = url.indexOf("?key=");
        if (keyAt < 0 || url.endsWith("?key=") || url.endsWith("?key=null")) {
            return "API_KEY_INVALID";
        }
        String key = url.substring(keyAt + 5);
        if (request instanceof r1_2) {
            recaptchaConfig(key, ((r1_2) request).a, (x3_2) response);
            return null;
        }
        if (request instanceof s1_2) {
            s1_2 signUp = (s1_2) request;
            String refused = checkRecaptcha(key, signUp.tenantId, signUp.recaptchaToken);
            if (refused != null) {
                return refused;
            }
            if (signUp.email == null || !signUp.email.matches("[^@\\s]+@[^@\\s]+")) {
                return "INVALID_EMAIL";
            }
            if (signUp.password == null || signUp.password.length() < 6) {
                return "WEAK_PASSWORD : Password should be at least 6 characters";
            }
            Account account = new Account();
            account.email = signUp.email;
            account.providers.add("password");
            return issue(account, response);
        }
        if (request instanceof y3_2) {
            // Token refresh: the refresh token finds the account.
            Account account = ACCOUNTS.get(((y3_2) request).a);
            return account == null ? "INVALID_REFRESH_TOKEN" : issue(account, response);
        }
        String idToken;
        if (request instanceof String) {
            idToken = (String) request;
        } else if (request instanceof g4_2) {
            idToken = ((g4_2) request).b;
        } else if (request instanceof i3_2) {
            i3_2 withdraw = (i3_2) request;
            if (withdraw.mfaEnrollmentId == null || withdraw.mfaEnrollmentId.isEmpty()) {
                return "MISSING_MFA_ENROLLMENT_ID";
            }
            idToken = withdraw.idToken;
        } else if (request instanceof k3_2) {
            k3_2 link = (k3_2) request;
            if (link.credential == null) {
                return "INVALID_IDP_RESPONSE";
            }
            if ("password".equals(link.credential.getProvider())) {
                String refused = checkRecaptcha(key, link.tenantId, link.recaptchaToken);
                if (refused != null) {
                    return refused;
                }
            }
            idToken = link.idToken;
        } else {
            return "INVALID_REQUEST : " + (request == null ? null : request.getClass().getName());
        }
        if (idToken == null || idToken.isEmpty()) {
            return "INVALID_ID_TOKEN";
        }
        Account account = ACCOUNTS.get(idToken);
        if (account == null) {
            return "USER_NOT_FOUND";
        }
        if (request instanceof String) {
            // Lookup: the account as one user record.
            s3_2 user = new s3_2();
            user.b = account.email;
            user.f.a.addAll(account.providers);
            ((r3_2) response).a.a.add(user);
            return null;
        }
        if (request instanceof g4_2) {
            g4_2 update = (g4_2) request;
            if (update.d != null) {
                account.email = update.d;
            }
            account.providers.removeAll(((t3_2) update.q).a);
        } else if (request instanceof k3_2) {
            String provider = ((k3_2) request).credential.getProvider();
            if (!account.providers.contains(provider)) {
                account.providers.add(provider);
            }
        }
        return issue(account, response);
    }

    // Fills the reCAPTCHA config of an app key and tenant: its site key and the modes given to it.
    static x3_2 recaptchaConfig(String key, String tenantId, x3_2 config) {
        config.siteKey = derive("site", key + "/" + tenantId);
        config.modes.putAll(RECAPTCHA.getOrDefault(key + "/" + tenantId, new HashMap<>()));
        return config;
    }

    // Where the tenant enforces reCAPTCHA on email and password, a token of its site key is needed.
    static String checkRecaptcha(String key, String tenantId, String token) {
        x3_2 config = recaptchaConfig(key, tenantId, new x3_2(new HashMap<>()));
        if (!"ENFORCE".equals(config.a("EMAIL_PASSWORD_PROVIDER"))) {
            return null;
        }
        if (token == null || token.isEmpty()) {
            return "MISSING_RECAPTCHA_TOKEN";
        }
        return token.startsWith(config.siteKey + ".") ? null : "INVALID_RECAPTCHA_TOKEN";
    }

    // Every successful account call issues fresh tokens; the old ones keep finding the account.
    static String issue(Account account, q2_2 response) {
        String idToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        ACCOUNTS.put(idToken, account);
        ACCOUNTS.put(refreshToken, account);
        if (response instanceof h4_2) {
            h4_2 reply = (h4_2) response;
            reply.a = account.id;
            reply.b = new t3_2(1);
            reply.b.a.addAll(account.providers);
            reply.d = idToken;
            reply.c = refreshToken;
            reply.e = 3600L;
        } else if (response instanceof x4_2) {
            ((x4_2) response).d = idToken;
            ((x4_2) response).c = refreshToken;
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
