/*
 * A Future that can run a listener on a given Executor.
 */
package app.auth.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void execute(Runnable runnable, Executor executor);
}
