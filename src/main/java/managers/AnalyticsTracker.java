package managers;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * The app's analytics tracker: one per process, it records named events with their parameters.
 * Like AppUtils.logEvent and logScreen, events go to the log; no analytics service is reached.
 */
public final class AnalyticsTracker {
    public static AnalyticsTracker instance;

    public final Context context;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    /**
     * The shared tracker, created on first use with the application context.
     */
    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker(context.getApplicationContext());
        }
        return instance;
    }

    public final void logEvent(String name, Bundle params) {
        Log.i("Analytics", "event " + name + " " + (params != null ? params.toString() : "{}"));
    }
}
