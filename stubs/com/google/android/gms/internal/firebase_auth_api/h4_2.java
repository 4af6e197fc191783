/*
 * Stand-in for Google's auth internals: the response of an account call, filled in by o2_2.E:
 * the account id a, provider infos (b.a, or b null), the refresh token c, the id token d and its
 * lifetime e.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class h4_2 implements q2_2 {
    public String a;
    public t3_2 b;
    public String c;
    public String d;
    public Long e;
}
