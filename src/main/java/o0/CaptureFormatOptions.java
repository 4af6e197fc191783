/*
 * Capture option keys: f is the buffer format (Integer); a non-zero g asks for two outputs.
 */
package o0;

public final class CaptureFormatOptions {
    public static final ConfigOption f = new ConfigOption();
    public static final ConfigOption g = new ConfigOption();
}
