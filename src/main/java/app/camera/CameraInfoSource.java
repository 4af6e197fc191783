/*
 * Looks up camera metadata by camera id through the system camera service.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public final class CameraInfoSource {
    public final CameraManager manager;

    public CameraInfoSource(CameraManager manager) {
        this.manager = manager;
    }

    public Object d(Object cameraId) {
        try {
            return manager.getCameraCharacteristics((String) cameraId);
        } catch (CameraAccessException e) {
            throw new IllegalStateException("Camera " + cameraId + " is not accessible", e);
        }
    }
}
