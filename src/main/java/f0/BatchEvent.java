/*
 * An event offered to the batching channel of a kind-9 Coordinator.
 */
package f0;

public class BatchEvent {
}
