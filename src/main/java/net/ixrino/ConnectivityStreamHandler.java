/*
 * Streams connection types to a Flutter event channel. onListen stores the sink, registers a
 * default-network callback and posts an initial snapshot, and onCancel unregisters that callback.
 * onReceive, as a broadcast receiver, pushes a fresh snapshot directly whenever a sink exists.
 */
package net.ixrino;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;

import java.util.ArrayList;

import netinfo.ConnectivityProvider;

import app.internal.DeliveryTask;

public final class ConnectivityStreamHandler extends BroadcastReceiver implements EventChannel.StreamHandler {

    public final ConnectivityProvider source;

    public EventChannel.EventSink sink;

    /**
     * Bound to the main looper, so every posted delivery and the delayed post-loss check run on
     * the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ConnectivityStreamHandler(ConnectivityProvider provider) {
        this.source = provider;
    }

    public NetworkChangeCallback networkCallback;

    @Override
    public final void onCancel(Object arguments) {
        NetworkChangeCallback networkChangeCallback = this.networkCallback;
        if (networkChangeCallback != null) {
            try {
                this.source.manager.unregisterNetworkCallback(networkChangeCallback);
            } catch (Exception ignored) {
            } finally {
                // Cleared in finally so that a failed unregister still leaves no stale callback
                // and a second cancel does nothing.
                this.networkCallback = null;
            }
        }
    }

    @Override
    public final void onListen(Object arguments, EventChannel.EventSink eventSink) {
        this.sink = eventSink;
        this.networkCallback = new NetworkChangeCallback(this);
        ConnectivityProvider provider = this.source;
        provider.manager.registerDefaultNetworkCallback(this.networkCallback);
        ArrayList types = ConnectivityProvider.connectionTypes(provider.manager.getNetworkCapabilities(provider.manager.getActiveNetwork()));
        DeliveryTask deliveryTask = new DeliveryTask(2, this, types);
        this.handler.post(deliveryTask);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        EventChannel.EventSink eventSink = this.sink;
        // Broadcasts arriving before any onListen find no sink and are ignored.
        if (eventSink != null) {
            ConnectivityProvider provider = this.source;
            eventSink.success(ConnectivityProvider.connectionTypes(provider.manager.getNetworkCapabilities(provider.manager.getActiveNetwork())));
        }
    }
}
