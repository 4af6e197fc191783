/*
 * Stand-in client of the sign-in back end for one app, answering in process from the request:
 * sign-up makes a user whose id and tokens derive from the email, other user requests return the
 * user, token refresh re-derives the id token, and the reCAPTCHA config lists no enforced
 * provider. Each request's callback hears the outcome; the Task carries it too.
 */
package api;

import auth.AuthCallback;
import auth.AuthRequestBase;
import auth.EmailCredential;

import authimpl.StoredUserInfo;

import authmodel.AuthFailure;

import com.google.android.gms.internal.firebase_auth_api.r1_2;
import com.google.android.gms.internal.firebase_auth_api.s1_2;
import com.google.android.gms.internal.firebase_auth_api.u2_2;
import com.google.android.gms.internal.firebase_auth_api.x3_2;
import com.google.android.gms.internal.firebase_auth_api.y3_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import internal.AuthUser;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

import runtime.ErrorStatus;

public final class AuthApiClient {
    public final FirebaseApp app;

    public AuthApiClient(FirebaseApp app) {
        this.app = app;
    }

    public Task<Object> s(r1_2 request) {
        return Tasks.forResult(new x3_2(new HashMap<>()));
    }

    public Task execute(u2_2 request) {
        if (!(request instanceof s1_2)) {
            return succeed(request.e, request.d);
        }
        s1_2 signUp = (s1_2) request;
        if (signUp.email == null || !signUp.email.contains("@")) {
            return fail(request.e, "INVALID_EMAIL");
        }
        if (signUp.password == null || signUp.password.length() < 6) {
            return fail(request.e, "WEAK_PASSWORD");
        }
        String uid = derive("uid", signUp.tenantId + "/" + signUp.email);
        AuthUser user = new AuthUser(request.app, Collections.singletonList(
                new StoredUserInfo(uid, "firebase", signUp.email, false, null, null, null, null)));
        user.isAnonymous = Boolean.FALSE;
        user.tokenState = new y3_2(derive("id", uid), derive("refresh", uid), 3600L, "Bearer");
        return succeed(request.e, user);
    }

    public Task linkEmailCredential(FirebaseApp app, AuthRequestBase user, EmailCredential credential, String recaptchaToken, AuthCallback callback) {
        if (credential == null) {
            return fail(callback, "INVALID_IDP_RESPONSE");
        }
        return succeed(callback, user);
    }

    // The signed-in user's token; a forced refresh re-issues the id token from the refresh token.
    public Task getToken(AuthUser user, boolean forceRefresh) {
        y3_2 token = user.tokenState;
        if (token == null) {
            return Tasks.forException(new AuthFailure("TOKEN_EXPIRED", "The user's token is no longer valid"));
        }
        if (forceRefresh) {
            token = new y3_2(derive("id", token.a + System.nanoTime()), token.a, 3600L, token.d);
            user.tokenState = token;
        }
        return Tasks.forResult(token);
    }

    static String derive(String label, String value) {
        return UUID.nameUUIDFromBytes((label + ":" + value).getBytes(StandardCharsets.UTF_8)).toString();
    }

    static Task succeed(AuthCallback callback, AuthRequestBase user) {
        if (callback != null && user != null) {
            callback.onResult(user);
        }
        return Tasks.forResult(user);
    }

    static Task fail(AuthCallback callback, String code) {
        if (callback != null) {
            callback.onFailure(ErrorStatus.fromMessage(code));
        }
        return Tasks.forException(new AuthFailure(code, code));
    }
}
