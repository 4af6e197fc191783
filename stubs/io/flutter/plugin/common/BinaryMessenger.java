/*
 * Stand-in for the Flutter engine's binary messenger: no codecs and no Dart side, it only keeps
 * each channel's handler by channel name so that the host (or a test acting as Dart) can reach it.
 */
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    public final Map<String, Object> handlers = new HashMap<>();

    public void setMessageHandler(String channel, Object handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
