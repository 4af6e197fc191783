/*
 * A camera capture callback attached to a capture node's input.
 */
package o0;

public abstract class CameraCaptureCallback {
}
