package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/**
 * Stand-in for AnalyticsEventLogger of Firebase Crashlytics, which no registry serves: only the
 * members the program calls. Logs an app-exception event; the event's name ("_ae") is not passed,
 * as the program's one implementer (TaggedDispatcher) always logs that event.
 */
public interface AnalyticsEventLogger {

    void logEvent(Bundle bundle);
}
