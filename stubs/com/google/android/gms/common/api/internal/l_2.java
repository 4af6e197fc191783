/*
 * Stands in for the Play services listener holder: the key of the held listener, null once the
 * listener has been cleared.
 */
package com.google.android.gms.common.api.internal;

public final class l_2 {
    public volatile j b;

    public l_2(Object listener, String listenerType) {
        this.b = new j(listener, listenerType);
    }
}
