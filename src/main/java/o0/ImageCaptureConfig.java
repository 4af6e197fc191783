/*
 * A capture config: option values by key and the input image format. R is the requested output
 * format (Integer); T is an option this build does not support.
 */
package o0;

import java.util.Map;

public class ImageCaptureConfig {
    public static final ConfigOption R = new ConfigOption();
    public static final ConfigOption T = new ConfigOption();
    public final Map<ConfigOption, Object> options;
    public final int format;

    public ImageCaptureConfig(Map<ConfigOption, Object> options, int format) {
        this.options = options;
        this.format = format;
    }

    public Object a(ConfigOption option, Object defaultValue) {
        return options.containsKey(option) ? options.get(option) : defaultValue;
    }

    public int getInputFormat() {
        return format;
    }
}
