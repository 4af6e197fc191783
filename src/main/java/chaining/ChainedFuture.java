/*
 * A future that takes on the outcome of an input future: when the input is done, DispatchTask
 * type 10 copies its value, failure or cancellation into this future's completer.
 */
package chaining;

import app.auth.tasks.DispatchTask;
import app.auth.tasks.ListenableFuture;

import concurrent.Completer;
import concurrent.CompleterFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Exposes the outcome of an input future as its own. The constructor registers the copy task on
 * the input, reads and listeners go to the completer's future, and cancelling this future also
 * cancels the input.
 */
public final class ChainedFuture implements ListenableFuture {
    public final Completer completer = new Completer();
    /**
     * Captured here because finishing the completer sets completer.future to null, while output
     * stays readable.
     */
    public final CompleterFuture output = completer.future;
    public ListenableFuture inputFuture;

    public ChainedFuture(ListenableFuture input) {
        this.inputFuture = input;
        // Runnable::run runs the copy on whichever thread invokes the listener, with no executor
        // hop.
        input.execute(new DispatchTask(10, input, this), Runnable::run);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        ListenableFuture input = inputFuture;
        // False once the completer has finished, so cancelling after the outcome was copied leaves
        // the input untouched.
        if (!completer.setCancelled()) {
            return false;
        }
        if (input != null) {
            input.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public boolean isCancelled() {
        return output.isCancelled();
    }

    @Override
    public boolean isDone() {
        return output.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return output.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return output.get(timeout, unit);
    }

    @Override
    public void execute(Runnable runnable, Executor executor) {
        output.addListener(runnable, executor);
    }
}
