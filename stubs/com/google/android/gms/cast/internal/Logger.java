package com.google.android.gms.cast.internal;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for the Google Cast SDK's internal log, which no registry serves: only the members the
 * program calls. Messages are formatted with their arguments and written to the system log under
 * the tag.
 */
public final class Logger {
    /** The tag the messages are logged under. */
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /** The message with its arguments filled in; arguments without a place in it are left out. */
    public final String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(Locale.ROOT, message, args);
    }

    /** Logs the formatted message with the error. */
    public final void e(Throwable error, String message, Object... args) {
        Log.e(this.tag, format(message, args), error);
    }
}
