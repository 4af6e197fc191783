/*
 * The result of a channel operation that yielded no element: the channel was empty (no cause)
 * or closed (the close cause, if any).
 */
package ya;

public final class n_2 {
    public final Throwable cause;

    public n_2(Throwable cause) {
        this.cause = cause;
    }
}
