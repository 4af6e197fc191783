/*
 * Throws the unchecked exceptions used for broken state and unknown enum values.
 */
package errors;

public final class Throwers {
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failUnknown(String message) {
        throw new IllegalStateException(message);
    }
}
