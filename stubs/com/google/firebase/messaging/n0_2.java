/*
 * Stands in for the messaging library's bound-service request: its task source is finished once
 * the service has handled the intent.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class n0_2 {
    public final TaskCompletionSource b = new TaskCompletionSource();
}
