/*
 * Checks that a channel result holds an element; a failed result rethrows its cause.
 */
package ya;

public final class o_2 {
    public static void a(Object result) {
        if (result instanceof n_2) {
            Throwable cause = ((n_2) result).cause;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Channel result holds no element", cause);
        }
    }
}
