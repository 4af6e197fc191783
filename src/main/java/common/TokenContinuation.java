/*
 * Continuation of a reCAPTCHA token task: reruns the call with the token (empty when the fetch
 * failed) and yields the Task of that call.
 */
package common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public abstract class TokenContinuation implements Continuation {
    public abstract Task continueWithToken(String token);

    @Override
    public final Object then(Task tokenTask) {
        return continueWithToken(tokenTask.isSuccessful() ? (String) tokenTask.getResult() : "");
    }
}
