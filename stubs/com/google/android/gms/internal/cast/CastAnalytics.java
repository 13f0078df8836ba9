package com.google.android.gms.internal.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.SessionManager;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * the cast client's analytics: its session manager, route registry and options, the consent
 * wait, the log transport, the logging bucket size and the upload mode. enabled tells whether
 * client analytics are on.
 */
public class CastAnalytics {

    /** True while client analytics are on. */
    public static boolean enabled = true;

    public final Context context;
    public final Object taskClient;
    public SessionManager sessionManager;
    public final MediaRouterProxy routeRegistry;
    public final CastSessionOptions options;
    public long loggingBucketSize;
    public Object transport;
    public ConsentWait consentWait;
    public int uploadMode;

    public CastAnalytics(Context context, Object taskClient, Object session, MediaRouterProxy routeHelper, CastSessionOptions optionsHelper) {
        this.context = context;
        this.taskClient = taskClient;
        this.routeRegistry = routeHelper;
        this.options = optionsHelper;
    }
}
