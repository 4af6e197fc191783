/*
 * Stand-in for Google's auth internals: unchecked wrapper for a stored user-info parse failure.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class h1_2 extends RuntimeException {
    public h1_2(Throwable cause) {
        super(cause);
    }
}
