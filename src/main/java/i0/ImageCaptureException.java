/*
 * Image capture failure; the code tells what went wrong (1: JPEG encoding failed, 0: unknown).
 */
package i0;

public final class ImageCaptureException extends Exception {
    public final int a;

    public ImageCaptureException(String message, int code, Throwable cause) {
        super(message, cause);
        this.a = code;
    }
}
