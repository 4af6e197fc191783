/*
 * Stand-in for Google's auth internals: table from auth error code to the back-end error name.
 */
package com.google.android.gms.internal.firebase_auth_api;

import android.util.SparseArray;

import runtime.ErrorStatus;

public final class i2_2 {
    public static final SparseArray<String> a = new SparseArray<>();

    static {
        for (int i = 0; i < ErrorStatus.CODES.length; i++) {
            a.put(ErrorStatus.CODES[i], ErrorStatus.NAMES.get(i));
        }
    }
}
