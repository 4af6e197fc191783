/*
 * A request for a preview surface of a given size; the provider hands over the surface and a
 * callback run on its executor once the surface is released.
 */
package preview;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class SurfaceHandoff {
    public final Size size;
    public Surface surface;
    public Executor executor;
    public Consumer<Object> onDone;

    public SurfaceHandoff(Size size) {
        this.size = size;
    }

    public void provide(Surface surface, Executor executor, Consumer<Object> onDone) {
        this.surface = surface;
        this.executor = executor;
        this.onDone = onDone;
    }

    // The surface is no longer used: its provider may free it.
    public void release() {
        Surface used = surface;
        if (used != null) {
            surface = null;
            executor.execute(() -> onDone.accept(used));
        }
    }
}
