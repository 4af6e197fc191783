/*
 * Drives MainActivity as a host would, in a fixed order: with Wi-Fi on the active network it calls
 * the "check" handler, subscribes to the status stream, then changes the same network to cellular,
 * and finally clears and loses it. The main looper is idled after each step, so work posted by the
 * handlers prints before the next change is made.
 */
package net.ixrino;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Starts the app under Robolectric and plays the host's part, as Dart would: it calls "check",
 * listens on the status stream and switches the shadow network, printing what comes back.
 * Run with the README's start command; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        // setup() takes the activity through create, start and resume, so the engine and its
        // channel handlers are registered before they are looked up below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Handlers are read off the dart executor by channel name, so these strings must match the
        // names the activity registers.
        BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor();
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = shadowOf(manager);
        Network network = manager.getActiveNetwork();
        // Wi-Fi is set before "check" so the first answer sees it; this same Network object is
        // changed for every later step.
        shadow.setNetworkCapabilities(network, transport(NetworkCapabilities.TRANSPORT_WIFI));

        ((MethodChannel.MethodCallHandler) messenger.handlers.get("net.ixrino/connectivity")).onMethodCall(new MethodCall("check", null), new MethodChannel.Result() {
            @Override public void success(Object result) { System.out.println("check -> " + result); }
            @Override public void error(String code, String message, Object details) { System.out.println("check error " + code); }
            @Override public void notImplemented() { System.out.println("check not implemented"); }
        });
        ((EventChannel.StreamHandler) messenger.handlers.get("net.ixrino/connectivity_status")).onListen(null, event -> System.out.println("connectivity_status -> " + event));
        // Runs anything that onListen posted to the main looper before the transport is switched.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("switching to cellular");
        NetworkCapabilities cellular = transport(NetworkCapabilities.TRANSPORT_CELLULAR);
        // The shadow tells the registered default-network callback itself.
        shadow.setNetworkCapabilities(network, cellular);
        // Delivers the cellular change to the stream listener before the network is dropped.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("losing the network");
        // Clearing the active network info comes before onLost, so the later re-read finds no
        // network.
        shadow.setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) callback.onLost(network);
        // A lost network is re-read 500 ms later, so the looper is advanced by exactly that delay
        // for the last event to print.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Builds a fresh capabilities object that holds one transport type.
     */
    static NetworkCapabilities transport(int transport) {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        return caps;
    }
}
