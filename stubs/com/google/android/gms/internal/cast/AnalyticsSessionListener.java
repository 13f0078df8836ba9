package com.google.android.gms.internal.cast;

import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: only the
 * members the program calls. The cast analytics session listener: the preferences it keeps its
 * session in, the cast state and options, the launch extras and the receiver app id.
 */
public class AnalyticsSessionListener {

    public final SharedPreferences prefs;
    public final CastAnalytics state;
    public final CastSessionOptions options;
    public final Bundle extras;
    public final String applicationId;

    public AnalyticsSessionListener(SharedPreferences prefs, CastAnalytics state, CastSessionOptions options, Bundle extras, String applicationId) {
        this.prefs = prefs;
        this.state = state;
        this.options = options;
        this.extras = extras;
        this.applicationId = applicationId;
    }
}
