/*
 * An executor that runs each task at once on the calling thread.
 */
package v3;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
