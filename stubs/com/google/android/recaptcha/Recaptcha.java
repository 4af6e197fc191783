/*
 * Stand-in for the reCAPTCHA Enterprise SDK's entry point: hands out the client of a site key.
 * Nothing goes over the network.
 */
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Missing site key"));
        }
        return Tasks.forResult(new RecaptchaTasksClient(siteKey));
    }
}
