/*
 * The default event scheduler: it runs on the executor, uploads through the back ends and keeps
 * its work scheduler, event store and synchronization guard.
 */
package d5;

import java.util.concurrent.Executor;

public final class DefaultScheduler {
    public final Executor executor;
    public final z4.BackendRegistry backends;
    public final androidx.lifecycle.e1_2 workScheduler;
    public final storage.EventStore eventStore;
    public final storage.EventStore guard;

    public DefaultScheduler(Executor executor, z4.BackendRegistry backends, androidx.lifecycle.e1_2 workScheduler, storage.EventStore eventStore, storage.EventStore guard) {
        this.executor = executor;
        this.backends = backends;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
