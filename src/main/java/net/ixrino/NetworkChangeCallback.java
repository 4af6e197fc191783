/*
 * Turns default-network callbacks into connection-type updates for the owning stream handler,
 * always posting the delivery to the owner's main-thread handler rather than sending from the
 * callback thread.
 */
package net.ixrino;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

import netinfo.ConnectivityProvider;

import app.internal.DeliveryTask;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityStreamHandler owner;

    public NetworkChangeCallback(ConnectivityStreamHandler connectivityStreamHandler) {
        this.owner = connectivityStreamHandler;
    }

    @Override
    public final void onAvailable(Network network) {
        ConnectivityStreamHandler connectivityStreamHandler = this.owner;
        // Uses the capabilities of the network reported here, not a fresh query of the active
        // network.
        ArrayList types = ConnectivityProvider.connectionTypes(connectivityStreamHandler.source.manager.getNetworkCapabilities(network));
        DeliveryTask deliveryTask = new DeliveryTask(2, connectivityStreamHandler, types);
        connectivityStreamHandler.handler.post(deliveryTask);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        ConnectivityStreamHandler connectivityStreamHandler = this.owner;
        DeliveryTask deliveryTask = new DeliveryTask(2, connectivityStreamHandler, ConnectivityProvider.connectionTypes(networkCapabilities));
        connectivityStreamHandler.handler.post(deliveryTask);
    }

    @Override
    public final void onLost(Network network) {
        ConnectivityStreamHandler connectivityStreamHandler = this.owner;
        TaskRunner taskRunner = new TaskRunner(connectivityStreamHandler, 0);
        // Instead of reporting the lost network, waits 500 ms and then re-reads the active network
        // through TaskRunner kind 0, so a network that becomes active within that window is the
        // one reported.
        connectivityStreamHandler.handler.postDelayed(taskRunner, 500L);
    }
}
