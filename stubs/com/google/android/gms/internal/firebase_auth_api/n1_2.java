/*
 * Stand-in for Google's auth internals: base of a back-end callback that posts a follow-up
 * request through the API client d.
 */
package com.google.android.gms.internal.firebase_auth_api;

public abstract class n1_2 implements w2 {
    public c1_2 d;
}
