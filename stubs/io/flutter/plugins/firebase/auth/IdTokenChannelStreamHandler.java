/*
 * Stand-in for the plugin's ID-token event stream: sends the app name and the current user's id
 * to the Dart side whenever the auth's ID token changes.
 */
package io.flutter.plugins.firebase.auth;

import auth.AuthRequestBase;

import com.google.firebase.auth.FirebaseAuth;

import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class IdTokenChannelStreamHandler {
    /** A set skipFirst flag swallows the first event, the one fired on registration. */
    public static void a(AtomicBoolean skipFirst, Map<String, Object> event, EventChannel.EventSink sink, FirebaseAuth auth) {
        if (skipFirst.compareAndSet(true, false)) {
            return;
        }
        Object user = auth.a();
        event.put("appName", auth.a.name);
        event.put("user", user == null ? null : ((AuthRequestBase) user).getId());
        sink.success(new HashMap<>(event));
    }
}
