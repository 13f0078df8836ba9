package app.support;

import android.content.Context;

import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.internal.cast.CastSessionOptions;
import com.google.android.gms.internal.cast.MediaRouterProxy;

import com.google.android.gms.cast.internal.TaskClient;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: what the
 * cast context's client analytics are set up with once the analytics flags arrive
 * (Dispatcher.onSuccess): the app context, the cast service client, the session manager, the
 * media router's callback registry and the cast options.
 */
public final class AnalyticsSettings {

    public final Context context;
    public final TaskClient taskClient;
    public final SessionManager session;
    public final MediaRouterProxy routeHelper;
    public final CastSessionOptions optionsHelper;

    public AnalyticsSettings(Context context, TaskClient taskClient, SessionManager session, MediaRouterProxy routeHelper, CastSessionOptions optionsHelper) {
        this.context = context;
        this.taskClient = taskClient;
        this.session = session;
        this.routeHelper = routeHelper;
        this.optionsHelper = optionsHelper;
    }
}
