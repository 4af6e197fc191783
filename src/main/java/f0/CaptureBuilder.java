/*
 * Builds a capture config: an unpacker puts option values into a, and f() returns them as a
 * fixed map.
 */
package f0;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CaptureBuilder {
    public final Map<Object, Object> a = new HashMap<>();

    public Object f() {
        return Collections.unmodifiableMap(new HashMap<>(a));
    }
}
