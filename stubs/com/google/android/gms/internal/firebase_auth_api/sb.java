/*
 * Stand-in for Google's crypto internals: a key serializer, registered under the class a it
 * handles; two are equal when they handle the same class.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class sb {
    public final Class<?> a;

    public sb(Class<?> a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sb && ((sb) other).a == a;
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
