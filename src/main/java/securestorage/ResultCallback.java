/*
 * Outcome of a secure-storage operation: a value on success, the exception on failure.
 */
package securestorage;

public interface ResultCallback {
    void onSuccess(Object result);

    void e(Exception e);
}
