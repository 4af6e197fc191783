/*
 * Codec failure: an image could not be encoded.
 */
package x0;

public final class CodecFailedException extends Exception {
    public CodecFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
