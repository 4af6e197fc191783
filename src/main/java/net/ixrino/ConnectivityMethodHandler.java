/*
 * Answers Flutter method calls: "check" returns the active network's connection types at once, and
 * every other method is reported as not implemented.
 */
package net.ixrino;


import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import netinfo.ConnectivityProvider;

public final class ConnectivityMethodHandler implements MethodChannel.MethodCallHandler {

    public final ConnectivityProvider source;

    public ConnectivityMethodHandler(ConnectivityProvider provider) {
        this.source = provider;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        if ("check".equals(methodCall.method)) {
            ConnectivityProvider provider = this.source;
            // The result is computed at call time from the active network, not taken from any
            // cached stream value.
            result.success(ConnectivityProvider.connectionTypes(provider.manager.getNetworkCapabilities(provider.manager.getActiveNetwork())));
            return;
        }
        result.notImplemented();
    }
}
