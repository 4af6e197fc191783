/*
 * Raises reflection failures as unchecked errors with a composed message.
 */
package errors;

public final class ErrorReporter {
    // Never returns normally.
    public static void report(String prefix, String detail, String suffix, Throwable cause) {
        throw new RuntimeException(prefix + detail + suffix, cause);
    }
}
