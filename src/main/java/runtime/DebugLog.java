/*
 * Logging for the camera and recorder code: debug lines when the tag's debug level is enabled,
 * warnings with their cause.
 */
package runtime;

import android.util.Log;

public final class DebugLog {
    public static void debug(String tag, String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public static void l(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
