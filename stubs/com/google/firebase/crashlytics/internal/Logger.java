package com.google.firebase.crashlytics.internal;

import android.util.Log;

/**
 * Stand-in for Logger of Firebase Crashlytics, which no registry serves: only the members the
 * program calls. Writes Crashlytics' messages to the Android log under its tag.
 */
public final class Logger {

    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /** Logs a debug message when the tag's debug level is enabled. */
    public void debug(String message) {
        if (Log.isLoggable(this.tag, Log.DEBUG)) {
            Log.d(this.tag, message);
        }
    }

    /** Logs a warning, with its cause when there is one. */
    public void warn(String message, Throwable cause) {
        Log.w(this.tag, message, cause);
    }
}
