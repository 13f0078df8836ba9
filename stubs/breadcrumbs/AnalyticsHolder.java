package breadcrumbs;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves: only the
 * members the program calls. Receives breadcrumbs for one crash-reporting session.
 */
public class AnalyticsHolder {

    /** The session whose log the breadcrumbs are written to. */
    public final AnalyticsSession session;

    public AnalyticsHolder(AnalyticsSession session) {
        this.session = session;
    }
}
