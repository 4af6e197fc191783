/*
 * reCAPTCHA Enterprise step: asks the reCAPTCHA client of the site key in the tenant's fetched
 * reCAPTCHA config for the token of one action, and serves as the fallback verifier when Play
 * Integrity gives no token.
 */
package n7;

import android.app.Activity;
import android.app.Application;

import app.camera.Coordinator;

import com.google.android.gms.internal.firebase_auth_api.x3_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

public final class RecaptchaFallback implements Continuation<Object, Task<Object>> {
    public final Coordinator cache;
    public final RecaptchaAction action;

    public RecaptchaFallback(Coordinator cache, RecaptchaAction action) {
        this.cache = cache;
        this.action = action;
    }

    /**
     * Chained after the config fetch: a failed config task becomes a failed task with the same
     * exception; otherwise the config's site key and the app's Application select the reCAPTCHA
     * tasks client.
     */
    @Override
    public Task<Object> then(Task<Object> configTask) {
        if (!configTask.isSuccessful()) {
            return Tasks.forException(configTask.getException());
        }
        String siteKey = ((x3_2) configTask.getResult()).siteKey;
        Task<RecaptchaTasksClient> client = Recaptcha.getTasksClient((Application) ((FirebaseApp) cache.store).a, siteKey);
        // A failure to get the client propagates its exception; on success the returned task is
        // the client's token task for action.
        return client.continueWithTask(done -> done.isSuccessful()
                ? (Task) done.getResult().executeTask(action) : Tasks.forException(done.getException()));
    }

    /**
     * Completes source with a VerificationResult holding only the reCAPTCHA token (Play Integrity
     * token and extra value null), or with the token task's exception; trySet leaves an already
     * completed source unchanged.
     */
    public void b(FirebaseAuth auth, VerificationRequest request, Activity activity, TaskCompletionSource<Object> source) {
        // The token is requested with FALSE as the second argument, for the action given at
        // construction.
        Task<Object> token = (Task<Object>) cache.getRecaptchaToken(auth.k, Boolean.FALSE, action);
        token.continueWithTask(done -> {
            if (done.isSuccessful()) {
                source.trySetResult(new VerificationResult((String) done.getResult(), null, null));
            } else {
                source.trySetException(done.getException());
            }
            return done;
        });
    }
}
