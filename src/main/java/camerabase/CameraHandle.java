/*
 * A camera whose frames feed the processing nodes; the camera repository releases each one
 * when it is shut down.
 */
package camerabase;

import async.ObservableFuture;

public interface CameraHandle {
    // Starts releasing the camera; the future completes once it is released.
    ObservableFuture release();
}
