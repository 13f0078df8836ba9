package breadcrumbs;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves: only the
 * members the program calls. Kind 0 writes one breadcrumb to the session's log.
 */
public final class BreadcrumbTask implements Runnable {

    public final AnalyticsSession session;
    public final long timestamp;
    public final String message;
    public final int kind;

    public BreadcrumbTask(AnalyticsSession session, long timestamp, String message, int kind) {
        this.session = session;
        this.timestamp = timestamp;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            this.session.writeToLog(this.timestamp, this.message);
        }
    }
}
