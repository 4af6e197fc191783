/*
 * A capture callback made of two others, both attached to the same input.
 */
package q6;

import o0.CameraCaptureCallback;

public final class ComboCaptureCallback extends CameraCaptureCallback {
    public final CameraCaptureCallback first;
    public final CameraCaptureCallback second;

    private ComboCaptureCallback(CameraCaptureCallback first, CameraCaptureCallback second) {
        this.first = first;
        this.second = second;
    }

    public static CameraCaptureCallback a(CameraCaptureCallback first, CameraCaptureCallback second) {
        return new ComboCaptureCallback(first, second);
    }
}
