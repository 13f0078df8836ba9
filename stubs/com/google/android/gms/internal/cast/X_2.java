package com.google.android.gms.internal.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.SessionManager;

/**
 * Stand-in for an internal class of the Google Cast SDK, which no registry serves:
 * the cast client's analytics: its session manager (a), route registry (b) and options (c),
 * the consent wait (h), the log transport (g), the logging bucket size (e) and the upload mode
 * (i). k tells whether client analytics are on.
 */
public class X_2 {

    /** True while client analytics are on. */
    public static boolean k = true;

    public final Context context;
    public final Object taskClient;
    public SessionManager a;
    public final v_2 b;
    public final g_2 c;
    public long e;
    public Object g;
    public y_2 h;
    public int i;

    public X_2(Context context, Object taskClient, Object session, v_2 routeHelper, g_2 optionsHelper) {
        this.context = context;
        this.taskClient = taskClient;
        this.b = routeHelper;
        this.c = optionsHelper;
    }
}
