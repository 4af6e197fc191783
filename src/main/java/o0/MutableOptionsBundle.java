/*
 * Mutable config options: y() inserts or replaces an option with its priority.
 */
package o0;

import java.util.LinkedHashMap;

public final class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle() {
        super(new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    public static MutableOptionsBundle v() {
        return new MutableOptionsBundle();
    }

    public void y(ConfigOption key, int priority, Object value) {
        a.put(key, value);
        b.put(key, priority);
    }
}
