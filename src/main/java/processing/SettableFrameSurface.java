/*
 * The deferred surface of a frame edge: resolved when the edge's surface request is provided,
 * failed when it is declined or the edge closes.
 */
package processing;

import async.ObservableFuture;

import concurrent.CompleterFuture;

public final class SettableFrameSurface {
    public final CompleterFuture<Object> future = new CompleterFuture<>();

    public ObservableFuture surfaceFuture() {
        return future;
    }
}
