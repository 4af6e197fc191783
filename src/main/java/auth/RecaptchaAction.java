/*
 * Abstract step that performs an ActionRequest with a supplied token and returns a Task.
 */
package auth;

import com.google.android.gms.tasks.Task;

public abstract class RecaptchaAction {
    public abstract Task perform(ActionRequest request, String token);
}
