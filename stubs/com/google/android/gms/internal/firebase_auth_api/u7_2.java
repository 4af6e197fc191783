/*
 * Stand-in for Google's crypto internals: the shared primitive config a keyset handle gets.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class u7_2 {
    public static final u7_2 a = new u7_2();
}
