/*
 * Kind 0: reads and clears the heartbeat days the controller recorded and returns them as the
 * X-Firebase-Client header value ("" when there are none).
 */
package x7;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.util.TreeSet;
import java.util.concurrent.Callable;

/**
 * Collects the stored day keys from the "heartbeats" preferences, sorts them, and clears the
 * store. It then joins the days with commas and returns them Base64-encoded, URL-safe and on one
 * line.
 */
public final class HeartbeatHeaderTask implements Callable<String> {
    public final HeartbeatController controller;
    public final int kind;

    public HeartbeatHeaderTask(HeartbeatController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public String call() {
        SharedPreferences prefs = controller.b.getSharedPreferences("heartbeats", Context.MODE_PRIVATE);
        // Reading and clearing happen under one lock, so other code that locks the same controller
        // cannot change the keys between the two steps.
        synchronized (controller) {
            // The TreeSet orders the keys lexicographically; for example, keys "b" and "a" produce
            // "a,b".
            TreeSet<String> days = new TreeSet<>(prefs.getAll().keySet());
            if (days.isEmpty()) {
                return "";
            }
            // Clearing before the value is returned means each recorded day is sent once; apply
            // writes the change asynchronously.
            prefs.edit().clear().apply();
            byte[] value = String.join(",", days).getBytes(StandardCharsets.UTF_8);
            return Base64.encodeToString(value, Base64.NO_WRAP | Base64.URL_SAFE);
        }
    }
}
