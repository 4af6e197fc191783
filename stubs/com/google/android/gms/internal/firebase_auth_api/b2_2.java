/*
 * Stand-in for Google's auth internals: base of the immutable lists; f wraps the first count
 * items of an array.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.AbstractList;
import java.util.Arrays;

public abstract class b2_2 extends AbstractList<Object> {
    public static int b;

    public static y4_2 f(int count, Object[] items) {
        return count == 0 ? y4_2.e : new y4_2(Arrays.copyOf(items, count), count);
    }
}
