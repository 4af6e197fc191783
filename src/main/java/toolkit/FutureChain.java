/*
 * Composition of observable futures: chaining an async step onto a result, delivering the
 * outcome to a callback on an executor, detaching cancellation and wrapping a plain value.
 */
package toolkit;

import app.auth.tasks.DispatchTask;

import async.ObservableFuture;

import concurrent.CompleterFuture;

import futures.AsyncTransform;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FutureChain {
    // When `input` succeeds, runs `fn` on `ex` with its value and follows the future it returns.
    public static ObservableFuture chain(ObservableFuture input, AsyncTransform fn, Executor ex) {
        CompleterFuture<Object> out = new CompleterFuture<>();
        input.addListener(() -> {
            try {
                ObservableFuture next = fn.apply(input.get());
                next.addListener(() -> copy(next, out), Runnable::run);
            } catch (Throwable t) {
                out.completeExceptionally(t instanceof ExecutionException ? t.getCause() : t);
            }
        }, ex);
        return out;
    }

    // Calls the callback's onSuccess or onFailure on `ex` once the future is done.
    public static void listen(ObservableFuture future, Object callback, Executor ex) {
        future.addListener(new DispatchTask(0, future, callback), ex);
    }

    // A view of `future` whose cancellation is not passed back to it.
    public static ObservableFuture e(ObservableFuture future) {
        CompleterFuture<Object> out = new CompleterFuture<>();
        future.addListener(() -> copy(future, out), Runnable::run);
        return out;
    }

    // An already-completed future holding `value`.
    public static <V> ObservableFuture<V> d(V value) {
        CompleterFuture<V> out = new CompleterFuture<>();
        out.complete(value);
        return out;
    }

    // Gives `out` the outcome of the finished future `done`.
    public static void copy(Future done, CompleterFuture<Object> out) {
        try {
            out.complete(done.get());
        } catch (Throwable t) {
            out.completeExceptionally(t instanceof ExecutionException ? t.getCause() : t);
        }
    }
}
