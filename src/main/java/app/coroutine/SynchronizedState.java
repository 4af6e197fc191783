/*
 * A state holder whose value starts as the given one and changes by compare-and-set; null is
 * stored as the ab.NullSymbol.b marker.
 */
package app.coroutine;

import java.util.Objects;

import ab.NullSymbol;
import za.MutableState;

public final class SynchronizedState implements MutableState<Object> {
    private Object value;

    private SynchronizedState(Object initial) {
        value = initial == null ? NullSymbol.b : initial;
    }

    public static MutableState<Object> b(Object initial) {
        return new SynchronizedState(initial);
    }

    @Override
    public synchronized Object h() {
        return value == NullSymbol.b ? null : value;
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
