/*
 * Stand-in for the reCAPTCHA Enterprise action: the named user action a token is requested for.
 */
package com.google.android.recaptcha;

public class RecaptchaAction {
    public final String name;

    public RecaptchaAction(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
