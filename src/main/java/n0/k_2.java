/*
 * A processing stage built from the processor's config (kind 0).
 */
package n0;

public final class k_2 {
    public final Object config;
    public final int kind;

    public k_2(Object config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
