/*
 * A synchronous function from an input to an output.
 */
package p;

public interface a_2<I, O> {
    O apply_2(I input);
}
