/*
 * A state holder whose value starts as the given one and changes by compare-and-set; null is
 * stored as the ab.c_2.b marker.
 */
package app.coroutine;

import java.util.Objects;

import ab.c_2;
import za.q0_2;

public final class h0_2 implements q0_2<Object> {
    private Object value;

    private h0_2(Object initial) {
        value = initial == null ? c_2.b : initial;
    }

    public static q0_2<Object> b(Object initial) {
        return new h0_2(initial);
    }

    @Override
    public synchronized Object h() {
        return value == c_2.b ? null : value;
    }

    @Override
    public synchronized boolean j(Object expect, Object update) {
        if (!Objects.equals(value, expect)) {
            return false;
        }
        value = update;
        return true;
    }
}
