/*
 * Main-thread helpers: a check that the caller is on it, and posting work to it.
 */
package runtime;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static void post(Runnable r) {
        handler.post(r);
    }
}
