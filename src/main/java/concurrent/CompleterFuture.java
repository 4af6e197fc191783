/*
 * The future resolved by a Completer: success, failure or cancellation all finish it and run
 * its listeners.
 */
package concurrent;

import async.ObservableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class CompleterFuture<T> extends CompletableFuture<T> implements ObservableFuture<T> {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, failure) -> executor.execute(listener));
    }
}
