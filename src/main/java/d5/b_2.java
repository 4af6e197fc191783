/*
 * The default event scheduler: it runs on the executor, uploads through the back ends and keeps
 * its work scheduler, event store and synchronization guard.
 */
package d5;

import java.util.concurrent.Executor;

public final class b_2 {
    public final Executor executor;
    public final z4.e_2 backends;
    public final androidx.lifecycle.e1_2 workScheduler;
    public final storage.EventStore eventStore;
    public final storage.EventStore guard;

    public b_2(Executor executor, z4.e_2 backends, androidx.lifecycle.e1_2 workScheduler, storage.EventStore eventStore, storage.EventStore guard) {
        this.executor = executor;
        this.backends = backends;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
