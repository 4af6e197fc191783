/*
 * Consumer on the processor's edges: variant 0 feeds processing requests into the processor,
 * variant 1 feeds errors.
 */
package n0;

public final class ProcessorConsumer {
    public final ProcessingNode processor;
    public final int variant;

    public ProcessorConsumer(ProcessingNode processor, int variant) {
        this.processor = processor;
        this.variant = variant;
    }
}
