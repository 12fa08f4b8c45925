/*
 * Watches the network for the sync queue: start registers a NetworkAvailableCallback for the default
 * network once per app start; the callback's jobs run in scope.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkMonitor {
    public static final TaskScope scope = new TaskScope("sync");
    private static Context registeredFor;

    private NetworkMonitor() {
    }

    public static synchronized void start(Context context) {
        Context app = context.getApplicationContext();
        if (app != registeredFor) {
            app.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(new NetworkAvailableCallback());
            registeredFor = app;
        }
    }
}
