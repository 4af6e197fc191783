/*
 * Mutable config options: y() inserts or replaces an option with its priority.
 */
package o0;

import java.util.LinkedHashMap;

public final class s1_2 extends w1_2 {
    private s1_2() {
        super(new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    public static s1_2 v() {
        return new s1_2();
    }

    public void y(f_2 key, int priority, Object value) {
        a.put(key, value);
        b.put(key, priority);
    }
}
