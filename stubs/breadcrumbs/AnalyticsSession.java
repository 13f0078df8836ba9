package breadcrumbs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves: only the
 * members the program calls. A crash-reporting session: its start time, its workers and the log
 * that breadcrumbs are kept in.
 */
public class AnalyticsSession {

    /** The workers a session writes on. */
    public static final class Workers {
        /** Runs disk writes one after another, in the order they were submitted. */
        public final ExecutorService diskWrite = Executors.newSingleThreadExecutor();
    }

    /** Wall-clock time in milliseconds when the session started. */
    public final long startTime = System.currentTimeMillis();
    public final Workers workers = new Workers();
    /** Log lines, each the milliseconds since the start, a space and the message. */
    public final List<String> log = new ArrayList<>();

    /** Adds one message to the log, stamped with the milliseconds since the session started. */
    public void writeToLog(long elapsed, String message) {
        synchronized (this.log) {
            this.log.add(elapsed + " " + message);
        }
    }
}
