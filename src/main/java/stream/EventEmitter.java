/*
 * Keeps the latest value of a stream and the sink of its current listener (null when none).
 */
package stream;

import io.flutter.plugin.common.EventChannel;

public class EventEmitter {
    public EventChannel.EventSink sink;
    public Object latestValue;
}
