/*
 * Stands in for the Play services Continuation: maps a finished Task to the next result
 * (a value for continueWith, a Task for continueWithTask).
 */
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
