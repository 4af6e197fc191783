/*
 * An edge of the capture pipeline with a single consumer b (an n0.h_2 or n0.l_2).
 */
package e2;

public final class f_2 {
    public Object b;
}
