/*
 * Posted actions whose role is fixed by `kind`. Kind 7 hands an input surface request (`b`) to
 * the surface processor (`a`).
 */
package xa;

import capture.FrameSurfaceRequest;

import processing.GlSurfaceProcessor;

public final class InputSurfaceTask implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public InputSurfaceTask(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        ((GlSurfaceProcessor) a).onInputSurface((FrameSurfaceRequest) b);
    }
}
