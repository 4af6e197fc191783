/*
 * Stand-in for the GL frame processor of a processor node: a single "GL" thread that hands out
 * input surfaces and keeps the linked output surfaces until released.
 */
package processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import capture.FrameSurfaceRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GlSurfaceProcessor {
    public final AtomicBoolean released = new AtomicBoolean();
    public final ExecutorService glThread = Executors.newSingleThreadExecutor();
    public final List<Surface> inputs = new ArrayList<>();
    public final List<Object> outputs = new ArrayList<>();

    // Runs `task` on the GL thread; `onFailure` runs instead when released or when `task` throws.
    public void runSafely(Runnable task, Runnable onFailure) {
        try {
            glThread.execute(() -> {
                if (released.get()) {
                    onFailure.run();
                    return;
                }
                try {
                    task.run();
                } catch (RuntimeException e) {
                    onFailure.run();
                }
            });
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }

    // Provides a fresh input surface of the requested size (runs on the GL thread).
    public void onInputSurface(FrameSurfaceRequest request) {
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        Surface surface = new Surface(texture);
        inputs.add(surface);
        request.provide(surface);
    }

    public void onOutputSurface(Object output) {
        runSafely(() -> outputs.add(output), () -> { });
    }

    public void release() {
        if (released.getAndSet(true)) {
            return;
        }
        glThread.execute(() -> {
            for (Surface surface : inputs) {
                surface.release();
            }
            inputs.clear();
            outputs.clear();
        });
        glThread.shutdown();
    }
}
