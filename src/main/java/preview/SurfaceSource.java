/*
 * Answers a preview surface request by providing a Surface.
 */
package preview;

public interface SurfaceSource {
    void attachSurface(SurfaceHandoff request);
}
