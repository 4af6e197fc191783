/*
 * Consumer on the processor's edges: variant 0 feeds processing requests into the processor,
 * variant 1 feeds errors.
 */
package n0;

public final class l_2 {
    public final n_2 processor;
    public final int variant;

    public l_2(n_2 processor, int variant) {
        this.processor = processor;
        this.variant = variant;
    }
}
