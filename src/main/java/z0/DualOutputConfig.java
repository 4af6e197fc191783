/*
 * The key of a dual-surface output: a is the primary output config, b the secondary one.
 */
package z0;

import common.OutputConfig;

public final class DualOutputConfig {
    public final OutputConfig a;
    public final OutputConfig b;

    public DualOutputConfig(OutputConfig a, OutputConfig b) {
        this.a = a;
        this.b = b;
    }
}
