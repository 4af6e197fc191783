/*
 * The result of a channel operation that yielded no element: the channel was empty (no cause)
 * or closed (the close cause, if any).
 */
package ya;

public final class ChannelFailure {
    public final Throwable cause;

    public ChannelFailure(Throwable cause) {
        this.cause = cause;
    }
}
