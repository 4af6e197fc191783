/*
 * Holds the option key of a config's target name (a String).
 */
package u0;

public final class j {
    public static final o0.f_2 K = new o0.f_2();
}
