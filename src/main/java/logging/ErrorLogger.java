package logging;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide error log: writes each message to the system log and hands it to every registered
 * listener (BaseActivity registers one when it is created).
 */
public final class ErrorLogger {
    /**
     * Receives each message that is logged.
     */
    public interface Listener {
        void onError(String message);
    }

    public static final ErrorLogger instance = new ErrorLogger();

    public final List<Listener> listeners = new ArrayList<>();

    private ErrorLogger() {
    }

    /**
     * Logs a message and passes it to the listeners.
     */
    public static void log(String message) {
        Log.e("ErrorLogger", String.valueOf(message));
        for (Listener listener : new ArrayList<>(instance.listeners)) {
            listener.onError(message);
        }
    }

    /**
     * Same as {@link #log(String)}.
     */
    public static void logError(String message) {
        log(message);
    }
}
