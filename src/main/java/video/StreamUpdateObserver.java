/*
 * Waits for the first completed capture tagged with its completer's stream-update tag, then
 * completes that completer and stops observing.
 */
package video;

import capture.StreamUpdateHost;

import concurrent.Completer;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamUpdateObserver {
    public final AtomicBoolean handled;
    public final Completer completer;
    public final StreamUpdateHost host;

    public StreamUpdateObserver(AtomicBoolean handled, Completer completer, StreamUpdateHost host) {
        this.handled = handled;
        this.completer = completer;
        this.host = host;
    }

    public void onCaptureCompleted(Map<String, Object> tags) {
        Object tag = tags.get("androidx.camera.video.VideoCapture.streamUpdate");
        if (tag instanceof Integer && (Integer) tag == completer.hashCode() && handled.compareAndSet(false, true)) {
            completer.set(null);
            host.session.observers.remove(this);
        }
    }
}
