/*
 * Stand-in for Google's crypto-parameter internals: a parameter variant (output prefix kind).
 * B, E and q0 are the defaults of three parameter builders; y, x and w the AES-CTR-HMAC ones.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class c7_2 {
    public static final c7_2 B = new c7_2("NO_PREFIX");
    public static final c7_2 E = new c7_2("NO_PREFIX");
    public static final c7_2 q0 = new c7_2("NO_PREFIX");
    public static final c7_2 y = new c7_2("NO_PREFIX");
    public static final c7_2 x = new c7_2("ID_PREFIX");
    public static final c7_2 w = new c7_2("LEGACY_ID_PREFIX");
    public final String name;

    public c7_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
