package app.logging;

import android.util.Log;

/**
 * Log helpers of the event transport and background executors: messages go to the system log
 * under a "TransportRuntime." tag, warnings only when that tag is loggable.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /** The log tag for a component, for example "TransportRuntime.SQLiteEventStore". */
    public static String tagFor(String tag) {
        return "TransportRuntime." + tag;
    }

    /** A warning whose message is format with arg filled in. */
    public static void warn(String tag, String format, Object arg) {
        String logTag = tagFor(tag);
        if (Log.isLoggable(logTag, Log.WARN)) {
            Log.w(logTag, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Throwable error) {
        String logTag = tagFor(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, error);
        }
    }

    /** A failure of background work, logged under the plain tag. */
    public static void logException(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
