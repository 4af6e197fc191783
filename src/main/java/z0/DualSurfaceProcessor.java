/*
 * The dual-surface processor that receives the linked outputs of a kind-16 Coordinator.
 */
package z0;

public class DualSurfaceProcessor {
    public final java.util.List<Object> outputs = new java.util.ArrayList<>();

    // Keeps a linked surface output (a y0.LinkedSurfaceOutput) for rendering.
    public synchronized void onOutputSurface(Object output) {
        outputs.add(output);
    }
}
