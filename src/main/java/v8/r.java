/*
 * Success and failure callbacks of a task.
 */
package v8;

public interface r {
    void onSuccess(Object result);

    void onFailure(Exception exception);
}
