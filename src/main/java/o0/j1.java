/*
 * Capture option keys: f is the buffer format (Integer); a non-zero g asks for two outputs.
 */
package o0;

public final class j1 {
    public static final f_2 f = new f_2();
    public static final f_2 g = new f_2();
}
