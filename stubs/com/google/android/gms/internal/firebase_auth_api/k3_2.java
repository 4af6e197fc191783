/*
 * Stand-in for Google's auth internals: request that links a credential to the user of the id
 * token, with the reCAPTCHA token where the link is an email one.
 */
package com.google.android.gms.internal.firebase_auth_api;

import authmodel.CredentialData;

public final class k3_2 {
    public final CredentialData credential;
    public final String idToken;
    public final String tenantId;
    public String recaptchaToken;

    public k3_2(CredentialData credential, String idToken, String tenantId) {
        this.credential = credential;
        this.idToken = idToken;
        this.tenantId = tenantId;
    }
}
