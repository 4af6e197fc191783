/*
 * A mutable state holder: h() reads the current value, j() swaps it atomically.
 */
package za;

public interface q0_2<T> {
    T h();

    // Stores update if the current value equals expect (null is held as ab.c_2.b).
    boolean j(Object expect, Object update);
}
