/*
 * Capture callbacks of the capture pipeline: kind 2 is a capture node's own callback (target is
 * the node), kind 1 the metadata callback of a reader (target is the i0.MetadataImageReader reader).
 */
package c1;

public final class TargetCaptureCallback extends o0.CameraCaptureCallback {
    public final Object target;
    public final int kind;

    public TargetCaptureCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
