/*
 * Stand-in for Google's auth internals: one transport of the sign-in back end. m builds the
 * endpoint URL of a path with the key appended; b is the auth's reCAPTCHA helper.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class m2_2 {
    public final String a;
    public final Object b;

    public m2_2(String baseUrl, Object recaptchaHelper) {
        this.a = baseUrl;
        this.b = recaptchaHelper;
    }

    public String m(String path, Object f) {
        return a + path + "?key=" + f;
    }
}
