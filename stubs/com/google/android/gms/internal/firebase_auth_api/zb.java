/*
 * Stand-in for Google's auth internals: capacity rule of the growable list builders.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class zb {
    // currentLength when minCapacity fits, else about 1.5 times it and at least minCapacity.
    public static int g(int currentLength, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than Integer.MAX_VALUE elements");
        }
        if (minCapacity <= currentLength) {
            return currentLength;
        }
        int grown = currentLength + (currentLength >> 1) + 1;
        return grown < 0 ? Integer.MAX_VALUE : Math.max(grown, minCapacity);
    }
}
