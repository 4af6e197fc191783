/*
 * Handles a batch from a batch collector: every pending item goes to the sink and is removed
 * from the live deque.
 */
package f0;

import java.util.Collection;
import java.util.function.Consumer;
import kotlin.Unit;

public final class BatchHandler {
    public final Consumer<Object> sink;

    public BatchHandler(Consumer<Object> sink) {
        this.sink = sink;
    }

    public Object invoke(Object batch) {
        Collection<?> pending = (Collection<?>) batch;
        for (Object item : pending) {
            sink.accept(item);
        }
        pending.clear();
        return Unit.INSTANCE;
    }
}
