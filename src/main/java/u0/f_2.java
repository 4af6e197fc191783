/*
 * Holds the option key of the executor that runs image processing (an Executor).
 */
package u0;

public final class f_2 {
    public static final o0.f_2 J = new o0.f_2();
}
