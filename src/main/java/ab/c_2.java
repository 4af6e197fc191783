/*
 * Marker symbols of the coroutine code; b stands for null inside a state holder.
 */
package ab;

public final class c_2 {
    public static final Object b = new c_2();
}
