/*
 * Stand-in for Google's crypto-parameter internals: HMAC hash types SHA1 (b), SHA224 (c),
 * SHA256 (d), SHA384 (e) and SHA512 (f), compared by identity.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class fd {
    public static final fd b = new fd();
    public static final fd c = new fd();
    public static final fd d = new fd();
    public static final fd e = new fd();
    public static final fd f = new fd();
}
