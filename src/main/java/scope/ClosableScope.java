/*
 * A scope whose close actions run once, when it is closed.
 */
package scope;

import java.util.ArrayList;
import java.util.List;

public class ClosableScope {
    public final List<Runnable> closeActions = new ArrayList<>();
    public boolean closed;

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        for (Runnable action : closeActions) {
            action.run();
        }
    }
}
