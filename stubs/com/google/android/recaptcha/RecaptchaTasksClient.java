/*
 * Stand-in for the reCAPTCHA Enterprise client of one site key: each action gets a fresh token
 * made in process, "site key.action.nonce", which the sign-in back-end stand-in checks against
 * the tenant's site key.
 */
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class RecaptchaTasksClient {
    public final String siteKey;

    RecaptchaTasksClient(String siteKey) {
        this.siteKey = siteKey;
    }

    public Task<String> executeTask(RecaptchaAction action) {
        return Tasks.forResult(siteKey + "." + action + "." + UUID.randomUUID());
    }
}
