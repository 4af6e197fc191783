/*
 * One surface edge between camera pipeline stages: its geometry (transform, crop, rotation,
 * mirroring), the settable surface its producer fills, and listeners for invalidation and close.
 */
package processing;

import android.graphics.Matrix;
import android.graphics.Rect;

import camerabase.CameraHandle;
import camerabase.StreamSettings;

import capture.FrameSurfaceRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import scope.ScopeEntry;

import util.Checks;

/**
 * Describes one surface link between pipeline stages and owns the deferred surface its producer
 * fills. Every surface request built here carries the stream resolution and this edge's single
 * settable surface. Release marks the edge closed, fails the surface future and then runs the
 * close listeners. After release, newSurfaceRequest is refused by ensureOpen, and further release
 * calls do nothing.
 */
public class FrameEdge extends ScopeEntry {
    public final int targets;
    public final int format;
    public final StreamSettings streamSettings;
    public final Matrix sensorToBuffer;
    public final boolean hasCameraTransform;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;
    public final boolean mirrored;
    /**
     * Shared by every surface request this edge creates, so all of them complete the same future.
     */
    public final SettableFrameSurface settableSurface = new SettableFrameSurface();
    public final List<Runnable> closeListeners = new ArrayList<>();
    public final List<Runnable> invalidationListeners = new ArrayList<>();
    public boolean consumerLinked;
    public boolean closed;

    public FrameEdge(int targets, int format, StreamSettings streamSettings, Matrix sensorToBuffer, boolean hasCameraTransform,
            Rect cropRect, int rotationDegrees, int targetRotation, boolean mirrored) {
        this.targets = targets;
        this.format = format;
        this.streamSettings = streamSettings;
        this.sensorToBuffer = sensorToBuffer;
        this.hasCameraTransform = hasCameraTransform;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
        this.mirrored = mirrored;
    }

    /**
     * Refused through ensureOpen once the edge is closed, so a closed edge never hands out its
     * surface again.
     */
    public FrameSurfaceRequest newSurfaceRequest(CameraHandle camera, boolean isPrimary) {
        ensureOpen();
        return new FrameSurfaceRequest(streamSettings.resolution, camera, isPrimary, settableSurface);
    }

    public void addInvalidationListener(Runnable listener) {
        invalidationListeners.add(listener);
    }

    public void ensureOpen() {
        Checks.requireState("Edge is already closed.", !closed);
    }

    // Closes the edge once: a still-pending surface fails, then the close listeners run.
    @Override
    public void release() {
        if (closed) {
            return;
        }
        // Set before any listener runs, so a listener that calls release again returns at once.
        closed = true;
        settableSurface.future.completeExceptionally(new CancellationException("Edge closed."));
        // Iterates a copy, so a listener may add or remove close listeners without a
        // ConcurrentModificationException.
        for (Runnable listener : new ArrayList<>(closeListeners)) {
            listener.run();
        }
    }
}
