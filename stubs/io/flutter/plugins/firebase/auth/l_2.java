/*
 * Stand-in for the plugin's registered ID-token listener: the values it captured (first-event
 * flag, event map and event sink), handed on to IdTokenChannelStreamHandler.a.
 */
package io.flutter.plugins.firebase.auth;

import io.flutter.plugin.common.EventChannel;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class l_2 {
    public final AtomicBoolean a;
    public final Map<String, Object> b;
    public final EventChannel.EventSink c;

    public l_2(AtomicBoolean a, Map<String, Object> b, EventChannel.EventSink c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
