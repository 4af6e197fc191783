/*
 * Condition checks that throw IllegalArgumentException or IllegalStateException when false.
 */
package util;

/**
 * Each check throws when its condition is false. The argument checks throw
 * IllegalArgumentException and the state check throws IllegalStateException.
 */
public final class Checks {
    public static void requireArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The variant without a message, so its exception has no detail text.
     */
    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void requireState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
