/*
 * Stand-in for Google's auth internals: a reCAPTCHA config: the site key and the enforcement
 * mode ("ENFORCE", "AUDIT", "OFF") of each listed provider.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Map;

public final class x3_2 implements q2_2 {
    public String siteKey;
    public final Map<String, String> modes;

    public x3_2(Map<String, String> modes) {
        this.modes = modes;
    }

    public String a(String provider) {
        return modes.get(provider);
    }
}
