/*
 * Stands in for an unchecked exception with a message (e.g. an undeclared published event).
 */
package androidx.fragment.app;

public final class h0_2 extends RuntimeException {
    public h0_2(String message) {
        super(message);
    }
}
