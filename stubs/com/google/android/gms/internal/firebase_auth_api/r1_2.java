/*
 * Stand-in for Google's auth internals: request for a tenant's reCAPTCHA config (null tenant =
 * the default project).
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class r1_2 {
    public final String a;

    public r1_2(String tenantId) {
        this.a = tenantId;
    }
}
