/*
 * Success and failure callbacks of a task.
 */
package v8;

public interface TaskCallbacks {
    void onSuccess(Object result);

    void onFailure(Exception exception);
}
