/*
 * reCAPTCHA Enterprise stand-in step: turns the tenant's reCAPTCHA config into a token for one
 * action (derived from the app id and the action), and serves as the fallback verifier when Play
 * Integrity gives no token.
 */
package n7;

import android.app.Activity;
import android.util.Base64;

import app.camera.Coordinator;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.nio.charset.StandardCharsets;

public final class b0_2 implements Continuation<Object, Task<Object>> {
    public final Coordinator cache;
    public final RecaptchaAction action;

    public b0_2(Coordinator cache, RecaptchaAction action) {
        this.cache = cache;
        this.action = action;
    }

    @Override
    public Task<Object> then(Task<Object> configTask) {
        if (!configTask.isSuccessful()) {
            return Tasks.forException(configTask.getException());
        }
        String seed = ((FirebaseApp) cache.store).c.b + ":" + action;
        return Tasks.forResult(Base64.encodeToString(seed.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    public void b(FirebaseAuth auth, y_2 request, Activity activity, TaskCompletionSource<Object> source) {
        Task<Object> token = (Task<Object>) cache.getRecaptchaToken(auth.k == null ? "" : auth.k, Boolean.FALSE, action);
        token.continueWithTask(done -> {
            if (done.isSuccessful()) {
                source.trySetResult(new c0_2((String) done.getResult(), null, null));
            } else {
                source.trySetException(done.getException());
            }
            return done;
        });
    }
}
