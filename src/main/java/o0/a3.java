/*
 * Holds the option key under which a capture config keeps its option unpacker (a t.s_2).
 */
package o0;

public final class a3 {
    public static final f_2 v = new f_2();
}
