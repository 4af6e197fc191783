/*
 * A capture config: option values by key and the input image format. R is the requested output
 * format (Integer); T is an option this build does not support.
 */
package o0;

import java.util.Map;

public class i1_2 {
    public static final f_2 R = new f_2();
    public static final f_2 T = new f_2();
    public final Map<f_2, Object> options;
    public final int format;

    public i1_2(Map<f_2, Object> options, int format) {
        this.options = options;
        this.format = format;
    }

    public Object a(f_2 option, Object defaultValue) {
        return options.containsKey(option) ? options.get(option) : defaultValue;
    }

    public int getInputFormat() {
        return format;
    }
}
