/*
 * Bridges a Flutter event channel to native code by holding the sink while Dart listens. sendEvent
 * sends maps tagged with an event name, and nothing is sent while no listener is attached.
 */
package app.player;

import io.flutter.plugin.common.EventChannel;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EventStreamHandler implements EventChannel.StreamHandler {
    public final EventChannel channel;
    public EventChannel.EventSink sink;

    public EventStreamHandler(EventChannel eventChannel) {
        this.channel = eventChannel;
        // Registers itself on the channel, so listen and cancel calls reach this object once it is
        // built.
        eventChannel.setStreamHandler(this);
    }

    public final void sendEvent(String name, HashMap map) {
        EventChannel.EventSink eventSink = this.sink;
        if (eventSink != null) {
            Map event;
            // An empty map sends only the event name.
            if (map.isEmpty()) {
                event = Collections.singletonMap("event", name);
            } else {
                // Works on a copy so the caller's map is not changed; an "event" key already in
                // the map is overwritten by the name.
                AbstractMap linkedHashMap = new LinkedHashMap(map);
                linkedHashMap.put("event", name);
                event = linkedHashMap;
            }
            eventSink.success(event);
        }
    }

    @Override // io.flutter.plugin.common.EventChannel.StreamHandler
    public final void onCancel(Object arguments) {
        // Clearing the sink makes later events drop silently until a listener attaches again.
        this.sink = null;
    }

    @Override // io.flutter.plugin.common.EventChannel.StreamHandler
    public final void onListen(Object arguments, EventChannel.EventSink eventSink) {
        this.sink = eventSink;
    }
}
