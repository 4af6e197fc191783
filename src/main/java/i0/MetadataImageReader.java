/*
 * A reader created directly for a capture node (unwrapped mode); b is the capture callback that
 * feeds it the capture metadata.
 */
package i0;

import android.media.ImageReader;

public final class MetadataImageReader extends f1.ImageReaderSource {
    public final o0.CameraCaptureCallback b = new c1.TargetCaptureCallback(this, 1);

    public MetadataImageReader(int width, int height, int format, int maxImages) {
        super(ImageReader.newInstance(width, height, format, maxImages));
    }
}
