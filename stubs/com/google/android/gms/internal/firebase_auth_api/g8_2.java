/*
 * Stand-in for Google's crypto-parameter internals: AEAD parameters with a key and IV size.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class g8_2 {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final c7_2 variant;

    public g8_2(int keySizeBytes, int ivSizeBytes, c7_2 variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.variant = variant;
    }
}
