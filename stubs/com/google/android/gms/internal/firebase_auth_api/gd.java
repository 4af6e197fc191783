/*
 * Stand-in for Google's crypto-parameter internals: HMAC parameters.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class gd {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final c7_2 variant;
    public final fd hashType;

    public gd(int keySizeBytes, int tagSizeBytes, c7_2 variant, fd hashType) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
        this.hashType = hashType;
    }
}
