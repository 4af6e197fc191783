/*
 * Stand-in for Google's crypto-parameter internals: an HPKE KDF; d is HKDF-SHA256.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class ha_2 {
    public static final ha_2 d = new ha_2();
}
