/*
 * Holds the option key under which a capture config keeps its option unpacker (a t.OptionUnpacker).
 */
package o0;

public final class UnpackerOption {
    public static final ConfigOption v = new ConfigOption();
}
