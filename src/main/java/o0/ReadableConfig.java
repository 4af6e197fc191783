/*
 * Read access to a config: its option keys and each option's priority and value.
 */
package o0;

import java.util.Set;

public interface ReadableConfig {
    Set<ConfigOption> e();

    int g(ConfigOption key);

    Object d(ConfigOption key);
}
