/*
 * Stand-in for Google's crypto-parameter internals: HPKE parameters (KEM, KDF, AEAD, variant).
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class ja_2 {
    public final ia_2 kem;
    public final ha_2 kdf;
    public final ga_2 aead;
    public final c7_2 variant;

    public ja_2(ia_2 kem, ha_2 kdf, ga_2 aead, c7_2 variant) {
        this.kem = kem;
        this.kdf = kdf;
        this.aead = aead;
        this.variant = variant;
    }
}
