/*
 * Loads data off the main thread with one current task and at most one task being cancelled;
 * results go to liveData. A task asked for while another is being cancelled waits as pending.
 */
package content;

import loader.LoadTask;

public class AsyncLoader {
    public LoadTask task;
    public LoadTask cancellingTask;
    public LoadTask pendingTask;
    public boolean ignoreResults;
    public androidx.lifecycle.d0_2 liveData;

    // Starts the queued task once no cancelled task is still finishing.
    public void runPendingTask() {
        LoadTask next = pendingTask;
        if (cancellingTask != null || next == null) {
            return;
        }
        pendingTask = null;
        task = next;
        next.start();
    }
}
