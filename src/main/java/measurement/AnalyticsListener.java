package measurement;

import android.os.Bundle;

/** Told of each analytics event that is logged: its origin, its name and its parameters. */
public interface AnalyticsListener {
    void onEvent(String origin, String name, Bundle bundle);
}
