/*
 * Stand-in for Google's crypto internals: a key's output prefix type; e is RAW (no prefix).
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class k7_2 {
    public static final k7_2 e = new k7_2();
}
