package app.log;

import android.util.Log;

import logging.ErrorLogger;

/** Reports errors: to the app-wide error log (ErrorLogger), or to the system log under a tag. */
public final class ErrorLog {

    private ErrorLog() {
    }

    /** Hands the message to the app-wide error log. */
    public static void report(String message) {
        ErrorLogger.log(message);
    }

    /** Writes the message and the error's stack trace to the system log under tag. */
    public static void log(Throwable error, String message, String tag) {
        Log.e(tag, message, error);
    }
}
