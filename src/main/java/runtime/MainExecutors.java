/*
 * Shared executors: one that runs on the main thread and one pool for background (IO) work.
 */
package runtime;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainExecutors {
    public static final Executor MAIN = MainThread::post;
    public static final ExecutorService IO = Executors.newCachedThreadPool();

    public static Executor main() {
        return MAIN;
    }

    public static Executor io() {
        return IO;
    }
}
