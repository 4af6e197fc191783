/*
 * Stand-in for Google's crypto-parameter internals: AEAD parameters with a key size.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class j8_2 {
    public final int keySizeBytes;
    public final c7_2 variant;

    public j8_2(int keySizeBytes, c7_2 variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }
}
