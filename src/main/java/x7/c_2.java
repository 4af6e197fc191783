/*
 * The heartbeat controller: b is the context whose preferences hold the recorded heartbeat days,
 * e the background executor they are read on.
 */
package x7;

import android.content.Context;
import java.util.concurrent.Executor;

public final class c_2 implements e_2 {
    public final Context b;
    public final Executor e;

    public c_2(Context b, Executor e) {
        this.b = b;
        this.e = e;
    }
}
