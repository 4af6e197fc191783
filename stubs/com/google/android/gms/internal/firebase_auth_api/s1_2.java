/*
 * Stand-in for Google's auth internals: request that creates an account from an email and
 * password for a tenant, carrying the reCAPTCHA token.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class s1_2 extends u2_2 {
    public final String email;
    public final String password;
    public final String tenantId;
    public final String recaptchaToken;
    public final int kind;

    public s1_2(String email, String password, String tenantId, String recaptchaToken, int kind) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
        this.recaptchaToken = recaptchaToken;
        this.kind = kind;
    }
}
