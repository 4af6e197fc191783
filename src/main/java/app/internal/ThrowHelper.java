/*
 * Throw helpers for null and state checks; they never return normally.
 */
package app.internal;

public final class ThrowHelper {
    public static void m(String message) {
        throw new NullPointerException(message);
    }

    public static void n(String message) {
        throw new IllegalStateException(message);
    }
}
