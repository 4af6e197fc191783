/*
 * Stands in for the Play services listener key: a registered listener named by its identity and
 * type name.
 */
package com.google.android.gms.common.api.internal;

public final class j {
    public final Object a;
    public final String b;

    public j(Object listener, String listenerType) {
        this.a = listener;
        this.b = listenerType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j && ((j) o).a == a && ((j) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(a) * 31 + b.hashCode();
    }
}
