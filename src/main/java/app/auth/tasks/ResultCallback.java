/*
 * Receives the outcome of a finished future: its value, or the cause of its failure.
 */
package app.auth.tasks;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
