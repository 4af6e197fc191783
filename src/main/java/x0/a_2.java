/*
 * Codec failure: an image could not be encoded.
 */
package x0;

public final class a_2 extends Exception {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
