/*
 * Follows the device orientation and tells each registered observer (on its executor) when the
 * display rotation it maps to changes.
 */
package camera;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.Surface;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class RotationMonitor {
    public final Object lock = new Object();
    public final OrientationEventListener listener;
    // IntConsumer observer -> Executor it is called on; guarded by lock.
    public final Map<IntConsumer, Executor> observers = new HashMap<>();
    // -1 means nothing was reported yet.
    public int lastRotation = -1;

    public RotationMonitor(Context context) {
        listener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Nearest quarter turn: 315..44 -> 0, 45..134 -> 270, 135..224 -> 180, else 90.
                int quarter = ((degrees + 45) % 360) / 90;
                int rotation = new int[] {Surface.ROTATION_0, Surface.ROTATION_270, Surface.ROTATION_180, Surface.ROTATION_90}[quarter];
                synchronized (lock) {
                    if (rotation == lastRotation) {
                        return;
                    }
                    lastRotation = rotation;
                    for (Map.Entry<IntConsumer, Executor> entry : observers.entrySet()) {
                        entry.getValue().execute(() -> entry.getKey().accept(rotation));
                    }
                }
            }
        };
    }
}
