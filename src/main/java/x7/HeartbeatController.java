/*
 * The heartbeat controller: b is the context whose preferences hold the recorded heartbeat days,
 * e the background executor they are read on.
 */
package x7;

import android.content.Context;
import java.util.concurrent.Executor;

public final class HeartbeatController implements HeartbeatProvider {
    public final Context b;
    public final Executor e;

    public HeartbeatController(Context b, Executor e) {
        this.b = b;
        this.e = e;
    }
}
