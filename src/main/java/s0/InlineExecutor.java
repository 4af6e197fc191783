/*
 * Direct executor: runs each task inline on the calling thread.
 */
package s0;

import java.util.concurrent.Executor;

public final class InlineExecutor {
    public static final Executor e = Runnable::run;
}
