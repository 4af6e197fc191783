/*
 * Stands in for the messaging IPC failure: an exception for a failed or timed-out request.
 */
package com.google.firebase.messaging;

public final class c0_2 extends Exception {
    public c0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
