/*
 * Receives the outcome of an auth request for one FirebaseAuth. Kind 0 signs in the user the
 * request created; kind 1 replaces the current user with its updated form. A failure goes to the
 * auth's status handling, which signs out on a lost, disabled or expired user.
 */
package auth;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

public final class AuthCallback {
    public final FirebaseAuth auth;
    public final int kind;

    public AuthCallback(FirebaseAuth auth, int kind) {
        this.auth = auth;
        this.kind = kind;
    }

    public void onResult(AuthRequestBase user) {
        synchronized (auth) {
            Object current = auth.f;
            // Kind 1 only updates the user that is still signed in.
            if (kind == 0 || current == null || user.getId() != null && user.getId().equals(((AuthRequestBase) current).getId())) {
                auth.f = user;
            }
        }
    }

    public void onFailure(Status status) {
        new AuthStatusHandler(auth, (AuthRequestBase) auth.f).onStatus(status);
    }
}
