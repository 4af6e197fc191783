/*
 * The shared executor that runs each command at once on the calling thread.
 */
package executors;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    private static final Executor DIRECT = Runnable::run;

    private ExecutorHolder() {
    }

    public static Executor get() {
        return DIRECT;
    }
}
