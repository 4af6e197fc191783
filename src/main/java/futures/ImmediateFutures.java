/*
 * Futures that are already done, for callers that have nothing left to wait for.
 */
package futures;

import async.ObservableFuture;

import concurrent.CompleterFuture;

public final class ImmediateFutures {
    // Already succeeded with null; its listeners run straight away.
    public static final ObservableFuture NULL_FUTURE = succeeded(null);

    static ObservableFuture succeeded(Object value) {
        CompleterFuture<Object> future = new CompleterFuture<>();
        future.complete(value);
        return future;
    }
}
