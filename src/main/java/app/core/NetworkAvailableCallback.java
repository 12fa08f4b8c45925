/*
 * Whenever a network becomes available, checks it is non-null and launches a NetworkTask built
 * with 2 and null in NetworkMonitor's shared scope.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        Checks.paramNotNull(network, "network");
        Jobs.launch(NetworkMonitor.scope, null, null, new NetworkTask(2, null), 3);
    }
}
