/*
 * The camera runtime's shared parts: its surfaces, the lazily created rotation monitor, the open
 * cameras and the executor its shutdown finishes on.
 */
package camera;

import android.content.Context;

import capture.CameraRepository;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CameraRuntime {
    public final SurfaceManager surfaceManager = new SurfaceManager();
    public final Lazy rotationMonitor;
    public final CameraRepository repository = new CameraRepository();
    public final Executor executor;

    public CameraRuntime(Context context, Executor executor) {
        this.rotationMonitor = LazyKt.lazy(() -> new RotationMonitor(context));
        this.executor = executor;
    }
}
