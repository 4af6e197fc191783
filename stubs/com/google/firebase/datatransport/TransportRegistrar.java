/*
 * Stands in for the data-transport registrar: each static builds a transport factory, here an
 * instance naming its variant and the app context taken from the container.
 */
package com.google.firebase.datatransport;

import android.content.Context;

import com.google.android.gms.internal.firebase_auth_api.l1_2;

public final class TransportRegistrar {
    public final int variant;
    public final Object context;

    private TransportRegistrar(int variant, l1_2 container) {
        this.variant = variant;
        this.context = container.get(Context.class);
    }

    public static Object a(l1_2 container) {
        return new TransportRegistrar(0, container);
    }

    public static Object b(l1_2 container) {
        return new TransportRegistrar(14, container);
    }

    public static Object c(l1_2 container) {
        return new TransportRegistrar(13, container);
    }
}
