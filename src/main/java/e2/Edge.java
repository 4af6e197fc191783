/*
 * An edge of the capture pipeline with a single consumer b (an n0.CaptureNodeConsumer or n0.ProcessorConsumer).
 */
package e2;

public final class Edge {
    public Object b;
}
