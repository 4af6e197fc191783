/*
 * Checks the connectivity wiring that MainActivity registers: the "check" method handler, the
 * status stream that follows the default network and re-reads it after a loss, the broadcast path,
 * the mapping from transports to names, and the player event stream's listen and cancel gating. A
 * Recorder stands in for both the method result and the event sink, so answers and events land in
 * one ordered list that each test compares whole.
 */
package net.ixrino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;

import app.player.EventStreamHandler;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netinfo.ConnectivityProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {
    /** Answers and events as Dart would see them. */
    static final class Recorder implements MethodChannel.Result, EventChannel.EventSink {
        final List<Object> got = new ArrayList<>();

        @Override public void success(Object result) { got.add(result); }
        @Override public void error(String code, String message, Object details) { got.add("error " + code); }
        @Override public void notImplemented() { got.add("notImplemented"); }
    }

    /**
     * With no arguments the result has no transports, which connectionTypes maps to "none".
     */
    static NetworkCapabilities caps(int... transports) {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        for (int t : transports) shadowOf(caps).addTransportType(t);
        return caps;
    }

    /**
     * JUnit builds a new instance for each test, so these initialisers give every test its own
     * activity, shadow and active network.
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
    ShadowConnectivityManager shadow = shadowOf(manager);
    Network active = manager.getActiveNetwork();
    BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor();

    @Test
    public void startRegistersChannelsAndCheckAnswersActiveTypes() {
        shadow.setNetworkCapabilities(active, caps(NetworkCapabilities.TRANSPORT_WIFI));
        MethodChannel.MethodCallHandler handler = (MethodChannel.MethodCallHandler) messenger.handlers.get("net.ixrino/connectivity");
        Recorder result = new Recorder();
        handler.onMethodCall(new MethodCall("check", null), result);
        handler.onMethodCall(new MethodCall("wifiName", null), result);
        // "check" answers a list of type names, and an unknown method such as "wifiName" ends in
        // notImplemented.
        assertEquals(Arrays.asList(Arrays.asList("wifi"), "notImplemented"), result.got);
        assertTrue(messenger.handlers.get("net.ixrino/connectivity_status") instanceof ConnectivityStreamHandler);
    }

    @Test
    public void streamFollowsDefaultNetworkUntilCancelled() {
        shadow.setNetworkCapabilities(active, caps(NetworkCapabilities.TRANSPORT_WIFI));
        ConnectivityStreamHandler stream = (ConnectivityStreamHandler) messenger.handlers.get("net.ixrino/connectivity_status");
        Recorder sink = new Recorder();
        stream.onListen(null, sink);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper has run, listening must have registered exactly one network callback.
        assertEquals(1, shadow.getNetworkCallbacks().size());
        // The callback is taken from the handler's field so the test can fire network events on it
        // directly.
        NetworkChangeCallback callback = stream.networkCallback;

        callback.onAvailable(active);
        callback.onCapabilitiesChanged(active, caps(NetworkCapabilities.TRANSPORT_ETHERNET, NetworkCapabilities.TRANSPORT_VPN));
        shadowOf(Looper.getMainLooper()).idle();
        // A lost network is not reported at once: the active network is read again 500 ms later.
        callback.onLost(active);
        shadow.setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        // Three events so far: the first after listening, then onAvailable, then the capabilities
        // change. The loss has added nothing yet, because 499 ms is one short of the delay.
        assertEquals(3, sink.got.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // At 500 ms the re-read finds no active network and appends "none".
        assertEquals(Arrays.asList(Arrays.asList("wifi"), Arrays.asList("wifi"), Arrays.asList("ethernet", "vpn"), Arrays.asList("none")), sink.got);

        // Cancelling must unregister the callback and null the field; the second onCancel, with
        // nothing registered, must not throw.
        stream.onCancel(null);
        assertTrue(shadow.getNetworkCallbacks().isEmpty());
        assertNull(stream.networkCallback);
        stream.onCancel(null);
    }

    @Test
    public void broadcastPushesTypesOnlyToAListener() {
        shadow.setNetworkCapabilities(active, caps(NetworkCapabilities.TRANSPORT_WIFI));
        ConnectivityStreamHandler stream = (ConnectivityStreamHandler) messenger.handlers.get("net.ixrino/connectivity_status");
        // No sink is set yet, so this broadcast must record nothing.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        Recorder sink = new Recorder();
        // The sink is assigned directly instead of through onListen, so no network callback exists
        // and the only event comes from the second broadcast.
        stream.sink = sink;
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Arrays.asList("wifi")), sink.got);
    }

    @Test
    public void connectionTypesNameEveryTransportOrNone() {
        // Null capabilities and capabilities with no transports both give ["none"]; a transport
        // with no mapped name gives "other".
        assertEquals(Arrays.asList("none"), ConnectivityProvider.connectionTypes(null));
        assertEquals(Arrays.asList("none"), ConnectivityProvider.connectionTypes(caps()));
        assertEquals(Arrays.asList("other"), ConnectivityProvider.connectionTypes(caps(NetworkCapabilities.TRANSPORT_USB)));
        // The output order comes from connectionTypes, not from the order of addition: cellular is
        // added first, yet "wifi" comes before "mobile".
        assertEquals(Arrays.asList("wifi", "mobile"), ConnectivityProvider.connectionTypes(caps(NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_WIFI)));
    }

    @Test
    public void eventStreamSendsNamedEventsOnlyWhileListening() {
        EventChannel channel = new EventChannel(messenger, "player/events");
        EventStreamHandler events = new EventStreamHandler(channel);
        // Constructing the handler installs it as the channel's stream handler.
        assertTrue(messenger.handlers.get("player/events") == events);
        // Sent before onListen, so this event must be dropped, as must the one after onCancel.
        events.sendEvent("dropped", new HashMap());
        Recorder sink = new Recorder();
        events.onListen(null, sink);
        events.sendEvent("completed", new HashMap());
        HashMap<String, Object> position = new HashMap<>();
        position.put("value", 42);
        position.put("event", "stale");
        // The sink receives a map whose "event" key holds the event name, while the caller's map
        // still holds "stale" afterwards, so the sink's map is a different object.
        events.sendEvent("position", position);
        events.onCancel(null);
        events.sendEvent("dropped", new HashMap());
        Map<String, Object> expected = new HashMap<>();
        expected.put("value", 42);
        expected.put("event", "position");
        // An empty payload arrives as a map holding only the event name.
        assertEquals(Arrays.asList(Map.of("event", "completed"), expected), sink.got);
        assertEquals("stale", position.get("event"));
    }
}
