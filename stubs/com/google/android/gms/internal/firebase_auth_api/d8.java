/*
 * Stand-in for Google's crypto-parameter internals: AES-CTR-HMAC AEAD parameters (AES key size
 * a, HMAC key size b in bytes, variant e).
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class d8 {
    public final int a;
    public final int b;
    public final c7_2 e;

    public d8(int aesKeySize, int hmacKeySize, c7_2 variant) {
        this.a = aesKeySize;
        this.b = hmacKeySize;
        this.e = variant;
    }

    // Every variant but the unprefixed one puts a key id in the output.
    public boolean a() {
        return e != c7_2.y;
    }
}
