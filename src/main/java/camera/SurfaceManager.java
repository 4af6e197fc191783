/*
 * Keeps the surfaces a camera runtime hands out, and releases them all when it shuts down.
 */
package camera;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceManager {
    public final List<Surface> surfaces = new ArrayList<>();

    public synchronized void shutdown() {
        for (Surface surface : surfaces) {
            surface.release();
        }
        surfaces.clear();
    }
}
