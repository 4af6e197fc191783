/*
 * Stand-in for Google's crypto internals: a serialized key value.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class g5_2 {
}
