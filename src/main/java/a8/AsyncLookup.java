/*
 * Starts the asynchronous lookup (e.g. of the installation id) that a token request continues.
 */
package a8;

import com.google.android.gms.tasks.Task;

public interface AsyncLookup {
    Task<Object> d();
}
