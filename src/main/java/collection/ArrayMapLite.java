/*
 * Small map used as a per-instance cache (e.g. one wrapper per framework menu).
 */
package collection;

import java.util.HashMap;

public final class ArrayMapLite extends HashMap<Object, Object> {
    public ArrayMapLite(int capacity) {
        super(capacity);
    }
}
