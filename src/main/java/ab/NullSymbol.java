/*
 * Marker symbols of the coroutine code; b stands for null inside a state holder.
 */
package ab;

public final class NullSymbol {
    public static final Object b = new NullSymbol();
}
