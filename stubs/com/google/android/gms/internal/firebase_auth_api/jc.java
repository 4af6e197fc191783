/*
 * Stand-in for Google's crypto internals: a key serializer, registered under the class a it
 * handles; equal only to itself.
 */
package com.google.android.gms.internal.firebase_auth_api;

public final class jc {
    public final Class<?> a;

    public jc(Class<?> a) {
        this.a = a;
    }
}
