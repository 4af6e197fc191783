/*
 * Status listener that calls i() on the FirebaseAuth only when the status code is 17011, 17021 or
 * 17005. Any other code returns early and leaves the auth instance untouched.
 */
package auth;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import internal.StatusListener;

public final class AuthStatusHandler implements StatusListener {
    public final AuthRequestBase request;
    public final FirebaseAuth auth;

    public AuthStatusHandler(FirebaseAuth firebaseAuth, AuthRequestBase authRequestBase) {
        this.request = authRequestBase;
        this.auth = firebaseAuth;
    }

    @Override // StatusListener
    public final void onStatus(Status status) {
        int code = status.a;
        if (code != 17011 && code != 17021 && code != 17005) {
            return;
        }
        this.auth.i();
    }
}
