/*
 * A future that runs listeners once it is done; camera teardown, async transforms and the
 * completer-backed futures hand these around.
 */
package async;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ObservableFuture<T> extends Future<T> {
    // Runs the listener on the executor once the future is done, at once if it already is.
    void addListener(Runnable listener, Executor executor);
}
