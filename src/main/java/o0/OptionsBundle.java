/*
 * Config options keyed by option key, each with a priority and a value, in insertion order.
 * u() makes an immutable-by-convention copy of a mutable bundle.
 */
package o0;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OptionsBundle implements ReadableConfig {
    public final Map<ConfigOption, Object> a;
    public final Map<ConfigOption, Integer> b;

    OptionsBundle(Map<ConfigOption, Object> a, Map<ConfigOption, Integer> b) {
        this.a = a;
        this.b = b;
    }

    public static OptionsBundle u(MutableOptionsBundle config) {
        return new OptionsBundle(new LinkedHashMap<>(config.a), new LinkedHashMap<>(config.b));
    }

    @Override
    public Set<ConfigOption> e() {
        return a.keySet();
    }

    @Override
    public int g(ConfigOption key) {
        return b.get(key);
    }

    @Override
    public Object d(ConfigOption key) {
        return a.get(key);
    }
}
