/*
 * Stand-in for Google's auth internals: a request about the user in d; operation and variant
 * select what the back end does with it.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class t1_2 extends u2_2 {
    public final int operation;
    public final int variant;

    public t1_2(int operation, int variant) {
        this.operation = operation;
        this.variant = variant;
    }
}
