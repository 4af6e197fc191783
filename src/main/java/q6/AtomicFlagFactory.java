/*
 * Creates the atomic flag a kind-9 Coordinator keeps in its state slot.
 */
package q6;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlagFactory {
    public static Object a(boolean initial) {
        return new AtomicBoolean(initial);
    }
}
