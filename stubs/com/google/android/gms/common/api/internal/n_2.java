/*
 * Stands in for Play services' listener notifier: delivers its payload to a registered listener.
 */
package com.google.android.gms.common.api.internal;

public interface n_2<L> {
    void onLocationResult(L listener);
}
