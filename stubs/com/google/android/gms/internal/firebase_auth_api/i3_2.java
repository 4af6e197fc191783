/*
 * Stand-in for Google's auth internals: request body of an MFA call; kind 2 withdraws the
 * enrollment from the user of the id token.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class i3_2 {
    public final int kind;
    public final String idToken;
    public final String mfaEnrollmentId;
    public final String tenantId;

    public i3_2(int kind, String idToken, String mfaEnrollmentId, String tenantId) {
        this.kind = kind;
        this.idToken = idToken;
        this.mfaEnrollmentId = mfaEnrollmentId;
        this.tenantId = tenantId;
    }
}
