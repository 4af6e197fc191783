/*
 * Posted to the main thread to push a value to a stream; kind 2 sends connection types to the
 * connectivity event sink.
 */
package app.internal;

import io.flutter.plugin.common.EventChannel;

import net.ixrino.ConnectivityStreamHandler;

public final class DeliveryTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DeliveryTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        EventChannel.EventSink sink = ((ConnectivityStreamHandler) target).sink;
        // The listener may have gone since the task was posted.
        if (sink != null) {
            sink.success(value);
        }
    }
}
