/*
 * Stand-in for Google's crypto-parameter internals: an HPKE AEAD id.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class ga_2 {
}
