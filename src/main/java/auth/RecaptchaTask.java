/*
 * Continuation that receives a reCAPTCHA token and starts one of two email operations, chosen by
 * mode. Mode 0 links an email credential to an existing user through linkEmailCredential. Any
 * other mode creates an account from an email and password by running an s1_2 request through the
 * API client. The fields first and second hold the mode's arguments and are cast to match it, so
 * they must fit the mode or the cast throws. An empty token is only logged and is still sent.
 */
package auth;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.s1_2;
import com.google.android.gms.internal.firebase_auth_api.u2_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import api.AuthApiClient;
import common.TokenContinuation;

public final class RecaptchaTask extends TokenContinuation {
    /**
     * 0 selects linking; every other value selects sign-up.
     */
    public final int mode;
    /**
     * For mode 0 this is an AuthRequestBase and second is an EmailCredential; otherwise both are
     * the email and password strings.
     */
    public final Object first;
    public final Object second;
    public final FirebaseAuth auth;

    public RecaptchaTask(FirebaseAuth firebaseAuth, Object first, Object second, int mode) {
        super();
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.auth = firebaseAuth;
    }

    @Override // TokenContinuation
    public final Task continueWithToken(String token) {
        switch (this.mode) {
            case 0:
                // An empty token only changes the log message; the link request still goes ahead
                // with it.
                if (TextUtils.isEmpty(token)) {
                    Log.i("FirebaseAuth", "Linking email account with empty reCAPTCHA token");
                } else {
                    Log.i("FirebaseAuth", "Got reCAPTCHA token for linking email account");
                }
                AuthRequestBase authRequestBase = (AuthRequestBase) this.first;
                EmailCredential emailCredential = (EmailCredential) this.second;
                FirebaseAuth firebaseAuth = this.auth;
                FirebaseApp firebaseApp = firebaseAuth.a;
                AuthCallback callback = new AuthCallback(firebaseAuth, 1);
                return firebaseAuth.e.linkEmailCredential(firebaseApp, authRequestBase, emailCredential, token, callback);
            default:
                if (TextUtils.isEmpty(token)) {
                    Log.i("FirebaseAuth", "Creating user with " + ((String) this.first) + " with empty reCAPTCHA token");
                } else {
                    Log.i("FirebaseAuth", "Got reCAPTCHA token for sign up with email ".concat((String) this.first));
                }
                String email = (String) this.first;
                String password = (String) this.second;
                FirebaseAuth signUpAuth = this.auth;
                FirebaseApp signUpApp = signUpAuth.a;
                // The auth's tenant id is sent with the new account request, together with the
                // email, the password and the token.
                String tenantId = signUpAuth.k;
                AuthCallback signUpCallback = new AuthCallback(signUpAuth, 0);
                AuthApiClient apiClient = signUpAuth.e;
                // The request gets its app and callback set before execute runs it, and the Task
                // from execute is returned to the caller.
                u2_2 request = new s1_2(email, password, tenantId, token, 0);
                request.d(signUpApp);
                request.e = signUpCallback;
                return apiClient.execute(request);
        }
    }
}
