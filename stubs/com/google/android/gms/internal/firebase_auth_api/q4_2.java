/*
 * Stand-in for Google's auth internals: TOTP details of a stored second factor (none kept).
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class q4_2 {
}
