/*
 * Stands in for the Play services listener notifier: the action run for a registered listener.
 */
package com.google.android.gms.common.api.internal;

public interface k_2 {
    void b(Object listener);
}
