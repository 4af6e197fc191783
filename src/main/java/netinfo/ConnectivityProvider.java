/*
 * Holds the system ConnectivityManager for the connectivity channels and names a network's
 * transports as the connection types Dart expects.
 */
package netinfo;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

public final class ConnectivityProvider {
    public final ConnectivityManager manager;

    public ConnectivityProvider(ConnectivityManager manager) {
        this.manager = manager;
    }

    public static ArrayList connectionTypes(NetworkCapabilities caps) {
        ArrayList types = new ArrayList();
        if (caps != null) {
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) types.add("wifi");
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) types.add("ethernet");
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) types.add("vpn");
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) types.add("mobile");
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) types.add("bluetooth");
            if (types.isEmpty() && (caps.hasTransport(NetworkCapabilities.TRANSPORT_USB) || caps.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN))) types.add("other");
        }
        // No network, or one with no transport we know, reads as "none".
        if (types.isEmpty()) types.add("none");
        return types;
    }
}
