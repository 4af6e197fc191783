/*
 * A producer's request for the surface of one edge. Providing a surface resolves the edge's
 * settable surface; declining fails it, so whoever waits on it is not left hanging.
 */
package capture;

import android.util.Size;
import android.view.Surface;

import camerabase.CameraHandle;

import java.util.concurrent.CancellationException;

import processing.SettableFrameSurface;

public final class FrameSurfaceRequest {
    public final Size resolution;
    public final CameraHandle camera;
    public final boolean primary;
    public final SettableFrameSurface surface;

    public FrameSurfaceRequest(Size resolution, CameraHandle camera, boolean primary, SettableFrameSurface surface) {
        this.resolution = resolution;
        this.camera = camera;
        this.primary = primary;
        this.surface = surface;
    }

    public void provide(Surface provided) {
        surface.future.complete(provided);
    }

    public void decline() {
        surface.future.completeExceptionally(new CancellationException("Surface request will not complete."));
    }
}
