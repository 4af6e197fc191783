/*
 * Derives from camera metadata the capability list a capture session may rely on.
 */
package b0;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraCapabilities {
    public static int[] c(Object cameraInfo) {
        int[] capabilities = ((CameraCharacteristics) cameraInfo).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        return capabilities == null ? new int[0] : capabilities;
    }
}
