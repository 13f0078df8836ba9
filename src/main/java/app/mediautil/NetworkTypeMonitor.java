package app.mediautil;

import android.content.Context;

import androidx.media3.common.util.NetworkTypeObserver;

/**
 * The device's current network type, read from media3's NetworkTypeObserver (a C.NETWORK_TYPE_*
 * value: 1 is offline, 2 is Wi-Fi). One shared instance per process.
 */
public final class NetworkTypeMonitor {
    private static NetworkTypeMonitor instance;
    private final NetworkTypeObserver observer;

    private NetworkTypeMonitor(NetworkTypeObserver observer) {
        this.observer = observer;
    }

    public static synchronized NetworkTypeMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkTypeMonitor(NetworkTypeObserver.getInstance(context));
        }
        return instance;
    }

    /** The network type NetworkTypeObserver last saw (a C.NETWORK_TYPE_* value). */
    public int getNetworkType() {
        return observer.getNetworkType();
    }
}
