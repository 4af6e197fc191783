/*
 * One asynchronous step of a future chain: maps an input to a future of the output.
 */
package futures;

import async.ObservableFuture;

public interface AsyncTransform<I, O> {
    ObservableFuture<O> apply(I input);
}
