/*
 * A mutable state holder: h() reads the current value, j() swaps it atomically.
 */
package za;

public interface MutableState<T> {
    T h();

    // Stores update if the current value equals expect (null is held as ab.NullSymbol.b).
    boolean j(Object expect, Object update);
}
