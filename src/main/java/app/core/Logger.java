package app.core;

import logging.ErrorLogger;

/**
 * The app's log of failed requests: each message goes to the app-wide error log (ErrorLogger),
 * which writes it to the system log and hands it to the registered listeners.
 */
public final class Logger {

    private Logger() {
    }

    /** Logs an error message. */
    public static void log(String message) {
        ErrorLogger.log(message);
    }
}
