package J5;

import android.os.Bundle;

/**
 * Stands in for AnalyticsConnector of the served Firebase measurement connector (public there:
 * logEvent(origin, name, params)), under the obfuscated name TaggedDispatcher casts to: only the
 * members the program calls. Logs events on behalf of other Firebase libraries.
 */
public interface a_2 {

    /** Logs the event under the origin. */
    void a(String origin, String name, Bundle params);
}
