package com.google.android.gms.internal.cast;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves: the tracker of
 * cast sessions that client analytics register with the session manager. It keeps the analytics
 * state, the options and the receiver application id; no session ever starts, so it records none.
 */
public class SessionTracker {
    public final CastAnalytics state;
    public final CastSessionOptions options;
    public final String applicationId;

    public SessionTracker(CastAnalytics state, CastSessionOptions options, String applicationId) {
        this.state = state;
        this.options = options;
        this.applicationId = applicationId;
    }
}
