package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/**
 * Stand-in for an internal interface of Firebase Crashlytics, which no registry serves: only the
 * members the program calls. Logs an app-exception event.
 */
public interface AnalyticsEventLogger {

    void o(Bundle bundle);
}
