/*
 * Stand-in for Google's auth internals: the API client's request handler, with the v1
 * transport a ("/setAccountInfo"), the v2 transport b ("/accounts/...") and the API key f.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class r2_2 {
    public final m2_2 a;
    public final m2_2 b;
    public final Object f;

    public r2_2(m2_2 a, m2_2 b, Object f) {
        this.a = a;
        this.b = b;
        this.f = f;
    }
}
