/*
 * One background load of an AsyncLoader: runs the load on an executor and posts the data back to
 * the main thread, where DispatchTask type 5 delivers it.
 */
package loader;

import android.os.Handler;
import android.os.Looper;

import app.auth.tasks.DispatchTask;

import content.AsyncLoader;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class LoadTask {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AsyncLoader loader;
    public final Callable load;
    public final Executor executor;
    public TaskStatus status = TaskStatus.PENDING;

    public LoadTask(AsyncLoader loader, Callable load, Executor executor) {
        this.loader = loader;
        this.load = load;
        this.executor = executor;
    }

    public void start() {
        status = TaskStatus.RUNNING;
        executor.execute(() -> {
            Object data = null;
            try {
                data = load.call();
            } catch (Exception e) {
                // A failed load delivers null.
            }
            new Handler(Looper.getMainLooper()).post(new DispatchTask(5, data, this));
        });
    }
}
