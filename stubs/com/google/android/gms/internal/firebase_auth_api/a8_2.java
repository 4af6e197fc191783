/*
 * Stand-in for Google's crypto-parameter internals: an immutable AES-CTR-HMAC AEAD key.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class a8_2 {
    public final d8 parameters;
    public final c1_2 aesKey;
    public final c1_2 hmacKey;
    public final g1_2 outputPrefix;
    public final Integer idRequirement;

    /**
     * Unlike the library's key builder, this constructor checks no key sizes against the
     * parameters.
     */
    public a8_2(d8 parameters, c1_2 aesKey, c1_2 hmacKey, g1_2 outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.aesKey = aesKey;
        this.hmacKey = hmacKey;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
