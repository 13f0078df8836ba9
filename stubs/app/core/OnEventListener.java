package app.core;

import android.os.Bundle;

/**
 * Stand-in for an internal interface of Google Analytics for Firebase (measurement), which no
 * registry serves.
 *
 * Hears each app event that is logged: when it happened, its parameters, where it came from and
 * its name.
 */
public interface OnEventListener {
    void onEvent(long timestamp, Bundle bundle, String origin, String name);
}
