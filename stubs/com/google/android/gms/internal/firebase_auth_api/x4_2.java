/*
 * Stand-in for Google's auth internals: reply of an MFA enrollment withdraw, filled in by o2_2.E
 * with the fresh refresh token c and id token d.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class x4_2 implements q2_2 {
    public String c;
    public String d;
}
