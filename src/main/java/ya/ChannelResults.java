/*
 * Checks that a channel result holds an element; a failed result rethrows its cause.
 */
package ya;

public final class ChannelResults {
    public static void a(Object result) {
        if (result instanceof ChannelFailure) {
            Throwable cause = ((ChannelFailure) result).cause;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Channel result holds no element", cause);
        }
    }
}
