/*
 * A surface available at once. a() closes it to new uses; e completes when it has terminated.
 */
package i0;

import android.util.Size;
import android.view.Surface;
import concurrent.CompleterFuture;

public final class ImmediateSurface {
    public final Surface surface;
    public final Size size;
    public final int format;
    public final CompleterFuture<Void> e = new CompleterFuture<>();
    public volatile boolean closed;

    public ImmediateSurface(Surface surface, Size size, int format) {
        this.surface = surface;
        this.size = size;
        this.format = format;
    }

    public void a() {
        closed = true;
        // Nothing else holds the surface, so it terminates as soon as it is closed.
        e.complete(null);
    }
}
