/* Stands in for the Play services OnFailureListener: receives a failed Task's exception. */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
