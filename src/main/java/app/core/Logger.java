package app.core;

import logging.ErrorLogger;

/**
 * The app's log of failed requests: each message goes to the app-wide error log (ErrorLogger),
 * which writes it to the system log and hands it to the registered listeners. An instance is a
 * tagged log (the measurement context's, a cast queue's), with one channel per level under the
 * names its callers use.
 */
public final class Logger {

    public final LogChannel debug = new LogChannel(android.util.Log.DEBUG);
    public final LogChannel debugLogger = debug;
    public final LogChannel verbose = new LogChannel(android.util.Log.VERBOSE);
    public final LogChannel verboseLogger = verbose;
    public final LogChannel traceLogger = verbose;
    public final LogChannel info = new LogChannel(android.util.Log.INFO);
    public final LogChannel infoLogger = info;
    public final LogChannel noticeLogger = info;
    public final LogChannel defaultLogger = info;
    public final LogChannel warning = new LogChannel(android.util.Log.WARN);
    public final LogChannel warnings = warning;
    public final LogChannel warnLogger = warning;
    public final LogChannel errorLogger = new LogChannel(android.util.Log.ERROR);

    /** The tag this log writes under. */
    public final String tag;

    public Logger() {
        this(LogChannel.TAG);
    }

    public Logger(String tag) {
        this.tag = tag;
    }

    /** The message with the values filled in ("%d", "%s" ...), after "[tag] ". */
    public final String format(String message, Object... values) {
        return "[" + this.tag + "] " + (values == null || values.length == 0 ? message : String.format(message, values));
    }

    /** Logs an error message. */
    public static void log(String message) {
        ErrorLogger.log(message);
    }

    /** Writes the message, its %-placeholders filled from args, to the debug channel. */
    public void log(String format, Object... args) {
        debug.log(String.format(java.util.Locale.ROOT, format, args));
    }
}
