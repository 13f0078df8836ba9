package measurement;

import android.os.Bundle;

/**
 * Stand-in for an internal interface of Google Analytics for Firebase (measurement), which no
 * registry serves.
 *
 * Told of each analytics event that is logged: its origin, its name and its parameters.
 */
public interface AnalyticsListener {
    void onEvent(String origin, String name, Bundle bundle);
}
