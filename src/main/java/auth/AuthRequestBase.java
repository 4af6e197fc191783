/*
 * Base for user objects that can send an API request about themselves. sendRequest finds the
 * FirebaseAuth of the user's app, wraps this object and a fresh callback in a t1_2 request, and
 * runs it through that auth's API client, returning its Task. The remaining abstract members
 * expose the id, enabled state and entry list that subclasses supply.
 */
package auth;

import com.google.android.gms.internal.firebase_auth_api.t1_2;
import com.google.android.gms.internal.firebase_auth_api.u2_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import api.AuthApiClient;
import internal.AuthUser;
import safeparcel.ParcelableBase;

import java.util.ArrayList;
import java.util.List;

public abstract class AuthRequestBase extends ParcelableBase implements UserDetails {
    /**
     * Works only when the object is an AuthUser, since the cast reads its appName; any other
     * subclass throws ClassCastException here.
     */
    public final Task sendRequest() {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance(((AuthUser) this).appName));
        AuthCallback callback = new AuthCallback(firebaseAuth, 1);
        AuthApiClient apiClient = firebaseAuth.e;
        FirebaseApp firebaseApp = firebaseAuth.a;
        // The one AuthCallback fills both callback slots, e and f, so both report to the same
        // FirebaseAuth.
        u2_2 request = new t1_2(2, 1);
        request.d(firebaseApp);
        request.d = this;
        request.e = callback;
        request.f = callback;
        return apiClient.execute(request);
    }

    public abstract String getId();

    public abstract boolean isEnabled();

    public abstract AuthUser updateEntries(List list);

    public abstract void setEntries(ArrayList arrayList);
}
