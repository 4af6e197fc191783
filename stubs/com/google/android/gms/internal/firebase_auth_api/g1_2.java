/*
 * Stand-in for Google's crypto internals: wrapped bytes (key material or output prefix).
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class g1_2 {
    public final byte[] a;

    public g1_2(byte[] a) {
        this.a = a;
    }
}
