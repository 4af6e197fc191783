/*
 * Config options keyed by option key, each with a priority and a value, in insertion order.
 * u() makes an immutable-by-convention copy of a mutable bundle.
 */
package o0;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class w1_2 implements w0 {
    public final Map<f_2, Object> a;
    public final Map<f_2, Integer> b;

    w1_2(Map<f_2, Object> a, Map<f_2, Integer> b) {
        this.a = a;
        this.b = b;
    }

    public static w1_2 u(s1_2 config) {
        return new w1_2(new LinkedHashMap<>(config.a), new LinkedHashMap<>(config.b));
    }

    @Override
    public Set<f_2> e() {
        return a.keySet();
    }

    @Override
    public int g(f_2 key) {
        return b.get(key);
    }

    @Override
    public Object d(f_2 key) {
        return a.get(key);
    }
}
