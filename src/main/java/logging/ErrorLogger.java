package logging;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide error log: writes each message to the system log and hands it to every registered
 * listener (BaseActivity registers one when it is created). An instance built with a kind is also
 * the error consumer of a request stream (it logs the error's message); kind 3 serves as the map
 * step of the password check and passes the response on unchanged.
 */
public final class ErrorLogger implements Consumer, Function {
    /**
     * Receives each message that is logged.
     */
    public interface Listener {
        void onError(String message);
    }

    public static final ErrorLogger instance = new ErrorLogger(-1);

    public final List<Listener> listeners = new ArrayList<>();

    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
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

    /**
     * Logs the message of the error a stream ended with.
     */
    @Override
    public final void accept(Object error) {
        log(((Throwable) error).getMessage());
    }

    /**
     * Passes the value on unchanged.
     */
    @Override
    public final Object apply(Object value) {
        return value;
    }
}
