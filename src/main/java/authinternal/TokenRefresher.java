/*
 * Refreshes the signed-in user's token in the background; a failed network refresh is retried
 * with a doubling delay (30 s up to 16 min).
 */
package authinternal;

import android.os.Handler;
import android.os.Looper;

import logging.TaggedLogger;

public final class TokenRefresher {
    public static final TaggedLogger LOGGER = new TaggedLogger("TokenRefresher");
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long retryDelayMs = 30_000;

    public synchronized void scheduleRetry(Runnable refresh) {
        LOGGER.log("Scheduling refresh retry in " + retryDelayMs + " ms");
        handler.postDelayed(refresh, retryDelayMs);
        retryDelayMs = Math.min(retryDelayMs * 2, 960_000);
    }
}
