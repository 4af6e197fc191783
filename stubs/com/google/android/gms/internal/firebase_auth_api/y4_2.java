/*
 * Stand-in for Google's auth internals: immutable list over the first size items of an array;
 * e is the shared empty one.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class y4_2 extends b2_2 {
    public static final y4_2 e = new y4_2(new Object[0], 0);
    public final Object[] items;
    public final int size;

    public y4_2(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
