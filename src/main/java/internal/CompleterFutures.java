/*
 * Builds completer-backed futures: the resolver gets the Completer at once, on the caller's
 * thread, and its label names the future; a resolver that throws fails the future.
 */
package internal;

import async.ObservableFuture;

import concurrent.Completer;
import concurrent.CompleterFuture;
import concurrent.Resolver;

public final class CompleterFutures {
    public static ObservableFuture create(Resolver resolver) {
        Completer completer = new Completer();
        Object[] label = new Object[1];
        CompleterFuture future = new CompleterFuture() {
            @Override
            public String toString() {
                return "CompleterFuture[" + label[0] + "]" + super.toString();
            }
        };
        completer.future = future;
        try {
            label[0] = resolver.attachCompleter(completer);
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }
}
