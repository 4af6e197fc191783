/*
 * A synchronous function from an input to an output.
 */
package p;

public interface SyncFunction<I, O> {
    O apply(I input);
}
