/*
 * Shared executors: one that runs future listeners inline and a background pool (daemon threads)
 * that runs fetch tasks.
 */
package internal;

import executors.CallbackExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
    static final CallbackExecutor CALLBACKS = new CallbackExecutor();
    static final ExecutorService TASKS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "fetch-task");
        thread.setDaemon(true);
        return thread;
    });

    public static CallbackExecutor callbackExecutor() {
        return CALLBACKS;
    }

    public static Executor taskExecutor() {
        return TASKS;
    }
}
