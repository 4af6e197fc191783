/*
 * Stand-in for Google's auth internals: callback of one sign-in back-end call, told the parsed
 * response or the error message.
 */
package com.google.android.gms.internal.firebase_auth_api;

public interface w2 {
    void m(q2_2 response);

    void zza_2(String status);
}
