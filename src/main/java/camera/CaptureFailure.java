/*
 * Why a capture request failed: a message, the capture error code (2 = capture failed) and an
 * optional cause.
 */
package camera;

public class CaptureFailure extends Exception {
    public final int errorCode;

    public CaptureFailure(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
