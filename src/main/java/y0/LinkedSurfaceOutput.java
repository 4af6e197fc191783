/*
 * The async step that links an output edge to its consumer: once the edge's settable surface
 * resolves, it keeps that surface and yields itself as the surface output (edge, surface, format
 * and input details) for the processor.
 */
package y0;

import android.view.Surface;

import async.ObservableFuture;

import capture.CameraInputDetails;

import futures.AsyncTransform;

import processing.FrameEdge;
import processing.SettableFrameSurface;

import toolkit.FutureChain;

public final class LinkedSurfaceOutput implements AsyncTransform {
    public final FrameEdge edge;
    public final SettableFrameSurface settableSurface;
    public final int format;
    public final CameraInputDetails primary;
    public final CameraInputDetails secondary;
    public Surface surface;

    public LinkedSurfaceOutput(FrameEdge edge, SettableFrameSurface settableSurface, int format, CameraInputDetails primary, CameraInputDetails secondary) {
        this.edge = edge;
        this.settableSurface = settableSurface;
        this.format = format;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public ObservableFuture apply(Object resolvedSurface) {
        edge.ensureOpen();
        surface = (Surface) resolvedSurface;
        return FutureChain.d(this);
    }
}
