/*
 * Input-side details for one output surface: the size of the camera surface, the crop taken
 * from it, the rotation and mirroring to apply, and the camera (null when the input carries no
 * camera transform).
 */
package capture;

import android.graphics.Rect;
import android.util.Size;

import camerabase.CameraHandle;

public final class CameraInputDetails {
    public final Size surfaceSize;
    public final Rect cropRect;
    public final CameraHandle camera;
    public final int rotationDegrees;
    public final boolean mirrored;

    public CameraInputDetails(Size surfaceSize, Rect cropRect, CameraHandle camera, int rotationDegrees, boolean mirrored) {
        this.surfaceSize = surfaceSize;
        this.cropRect = cropRect;
        this.camera = camera;
        this.rotationDegrees = rotationDegrees;
        this.mirrored = mirrored;
    }
}
