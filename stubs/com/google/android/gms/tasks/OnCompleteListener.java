/* Stands in for the Play services OnCompleteListener: told once a Task has finished. */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
