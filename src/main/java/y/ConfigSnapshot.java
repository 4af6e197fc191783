/*
 * Immutable config built from a snapshot of a mutable config's options.
 */
package y;

public final class ConfigSnapshot {
    public final o0.OptionsBundle a;

    public ConfigSnapshot(o0.OptionsBundle a) {
        this.a = a;
    }
}
