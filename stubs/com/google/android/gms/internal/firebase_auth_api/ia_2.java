/*
 * Stand-in for Google's crypto-parameter internals: an HPKE KEM; h is X-Wing.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class ia_2 {
    public static final ia_2 h = new ia_2();
}
