/*
 * Client of the sign-in back end for one app: each request goes through the app's transports
 * (identity toolkit v1 and v2, secure token), keyed by the app's id, and the back end's answer,
 * or its refusal, reaches the request's callback and the returned Task.
 */
package api;

import auth.AuthCallback;
import auth.AuthRequestBase;
import auth.EmailCredential;

import authimpl.StoredUserInfo;

import authmodel.AuthFailure;

import com.google.android.gms.internal.firebase_auth_api.h4_2;
import com.google.android.gms.internal.firebase_auth_api.k3_2;
import com.google.android.gms.internal.firebase_auth_api.m2_2;
import com.google.android.gms.internal.firebase_auth_api.o2_2;
import com.google.android.gms.internal.firebase_auth_api.q2_2;
import com.google.android.gms.internal.firebase_auth_api.r1_2;
import com.google.android.gms.internal.firebase_auth_api.r3_2;
import com.google.android.gms.internal.firebase_auth_api.s1_2;
import com.google.android.gms.internal.firebase_auth_api.s3_2;
import com.google.android.gms.internal.firebase_auth_api.u2_2;
import com.google.android.gms.internal.firebase_auth_api.w2;
import com.google.android.gms.internal.firebase_auth_api.x3_2;
import com.google.android.gms.internal.firebase_auth_api.y3_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import internal.AuthUser;

import java.util.Collections;
import java.util.HashMap;
import java.util.function.Function;

import runtime.ErrorStatus;

/**
 * Every request goes through post, which hands a one-off response handler to o2_2.E and returns
 * the Task of its own TaskCompletionSource. On success the reply is mapped by the caller's
 * function, given to the AuthCallback if there is one, then set as the Task's result. On failure
 * the Task gets an AuthFailure. Sign-up, linking and forced refresh store a y3_2 built by
 * tokenState on the AuthUser. getToken and idToken read it back, so a user's token state must be
 * set before requests that need its id token.
 */
public final class AuthApiClient {
    public final FirebaseApp app;
    final m2_2 v1 = new m2_2("https://www.googleapis.com/identitytoolkit/v3/relyingparty", null);
    final m2_2 v2 = new m2_2("https://identitytoolkit.googleapis.com/v2", null);
    final m2_2 secureToken = new m2_2("https://securetoken.googleapis.com/v1", null);

    public AuthApiClient(FirebaseApp app) {
        this.app = app;
    }

    public Task<Object> s(r1_2 request) {
        // The reply object is returned unmapped, and with no callback only the Task sees it.
        return post(v2.m("/recaptchaConfig", app.c.b), request, new x3_2(new HashMap<>()), null, reply -> reply);
    }

    // Sign-up makes the user from the new account; any other user request looks the user up.
    public Task execute(u2_2 request) {
        // Only s1_2 is a sign-up. Any other u2_2 must carry an AuthUser in d, or the cast throws;
        // a null d makes idToken throw.
        if (request instanceof s1_2) {
            String email = ((s1_2) request).email;
            return post(v1.m("/signupNewUser", app.c.b), request, new h4_2(), request.e, reply -> {
                h4_2 account = (h4_2) reply;
                // The new user gets one "firebase" profile: its uid is the reply's a, its email
                // comes from the request, and it is not verified.
                AuthUser user = new AuthUser(request.app, Collections.singletonList(
                        new StoredUserInfo(account.a, "firebase", email, false, null, null, null, null)));
                user.isAnonymous = Boolean.FALSE;
                user.tokenState = tokenState(account, "Bearer");
                return user;
            });
        }
        AuthUser user = (AuthUser) request.d;
        return post(v1.m("/getAccountInfo", app.c.b), idToken(user), new r3_2(), request.e, reply -> {
            // Only the first list entry is read, so an empty list throws inside the handler. Its b
            // becomes the email of one replacement entry under the user's current id.
            s3_2 account = (s3_2) ((r3_2) reply).a.a.get(0);
            return user.updateEntries(Collections.singletonList(
                    new StoredUserInfo(user.getId(), "firebase", account.b, false, null, null, null, null)));
        });
    }

    public Task linkEmailCredential(FirebaseApp app, AuthRequestBase user, EmailCredential credential, String recaptchaToken, AuthCallback callback) {
        AuthUser linked = (AuthUser) user;
        // The request carries the linked user's current id token, which is null when the user has
        // no token state.
        k3_2 request = new k3_2(credential, idToken(linked), callback.auth.k);
        request.recaptchaToken = recaptchaToken;
        return post(v1.m("/verifyAssertion", app.c.b), request, new h4_2(), callback, reply -> {
            // The same AuthUser object is returned with new tokens, so the callback installs the
            // updated user.
            linked.tokenState = tokenState((h4_2) reply, "Bearer");
            return linked;
        });
    }

    // The signed-in user's token; a forced refresh trades the refresh token for new tokens.
    public Task getToken(AuthUser user, boolean forceRefresh) {
        y3_2 token = user.tokenState;
        // With no token state the Task fails at once, before any request is sent, and no callback
        // is told.
        if (token == null) {
            return Tasks.forException(new AuthFailure("TOKEN_EXPIRED", "The user's token is no longer valid"));
        }
        if (!forceRefresh) {
            // No expiry check here: unless a refresh is forced, the stored state is returned as it
            // is.
            return Tasks.forResult(token);
        }
        return post(secureToken.m("/token", app.c.b), token, new h4_2(), null, reply -> {
            // The refreshed state keeps the old state's d as its type, for example "Bearer" stays
            // "Bearer".
            user.tokenState = tokenState((h4_2) reply, token.d);
            return user.tokenState;
        });
    }

    static String idToken(AuthUser user) {
        return user.tokenState == null ? null : user.tokenState.b;
    }

    /**
     * The reply's d, c and e fill the first three slots in that order, with type last.
     */
    static y3_2 tokenState(h4_2 reply, String type) {
        return new y3_2(reply.d, reply.c, reply.e, type);
    }

    // Posts one request; the answer, as mapped by result, or the refusal goes to callback and Task.
    static Task<Object> post(String url, Object request, q2_2 response, AuthCallback callback, Function<q2_2, Object> result) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        o2_2.E(url, request, new w2() {
            @Override
            public void m(q2_2 reply) {
                Object value = result.apply(reply);
                // The cast to AuthRequestBase only runs when there is a callback, and each caller
                // that passes one maps the reply to an AuthUser. The callback runs before the Task
                // completes, so Task listeners see the auth's user already replaced.
                if (callback != null) {
                    callback.onResult((AuthRequestBase) value);
                }
                source.setResult(value);
            }

            @Override
            public void zza_2(String status) {
                if (callback != null) {
                    callback.onFailure(ErrorStatus.fromMessage(status));
                }
                // The error code is the text before the first " : ", so "TOKEN_EXPIRED : gone"
                // gives code "TOKEN_EXPIRED". Without that separator the whole status is the code.
                source.setException(new AuthFailure(status.split(" : ")[0], status));
            }
        }, response, null);
        return source.getTask();
    }
}
