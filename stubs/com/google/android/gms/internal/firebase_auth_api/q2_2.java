/*
 * Stand-in for Google's auth internals: marker supertype of every sign-in back-end response.
 */
package com.google.android.gms.internal.firebase_auth_api;

public interface q2_2 {
}
