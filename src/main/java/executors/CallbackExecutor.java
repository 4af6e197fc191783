/*
 * Executor for future listeners: runs each callback directly on the thread that completes the
 * future.
 */
package executors;

import java.util.concurrent.Executor;

public final class CallbackExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
