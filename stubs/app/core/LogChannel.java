package app.core;

import android.util.Log;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves. One level of the measurement log: each call writes the message, followed by its values,
 * to the system log at this channel's priority.
 */
public final class LogChannel {

    public static final String TAG = "FA";

    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    private void write(String message, Object... values) {
        StringBuilder sb = new StringBuilder(String.valueOf(message));
        for (int i = 0; i < values.length; i++) {
            sb.append(i == 0 ? ": " : ", ").append(values[i]);
        }
        Log.println(this.priority, TAG, sb.toString());
    }

    public final void log(String message) {
        write(message);
    }

    public final void logMessage(String message) {
        write(message);
    }

    public final void logValue(Object value, String message) {
        write(message, value);
    }

    public final void logOne(Object value, String message) {
        write(message, value);
    }

    public final void logWithValue(Object value, String message) {
        write(message, value);
    }

    public final void logTwo(Object first, Object second, String message) {
        write(message, first, second);
    }

    public final void logWithTwoValues(Object first, Object second, String message) {
        write(message, first, second);
    }

    public final void logThree(String message, Object first, Object second, Object third) {
        write(message, first, second, third);
    }

    public final void logWithThreeValues(String message, Object first, Object second, Object third) {
        write(message, first, second, third);
    }
}
