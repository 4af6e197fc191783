/*
 * A value made on first use, once, and shared afterwards.
 */
package app.internal;

import java.util.function.Supplier;

/**
 * Uses double-checked locking: get reads the volatile field without the lock and takes the lock
 * only while the field is null, checking it again inside.
 */
public final class LazyValue {
    private final Supplier<?> factory;
    private volatile Object value;

    public LazyValue(Supplier<?> factory) {
        this.factory = factory;
    }

    public Object get() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                if (value == null) {
                    // A factory that returns null is called again on the next get.
                    value = factory.get();
                }
                result = value;
            }
        }
        return result;
    }
}
