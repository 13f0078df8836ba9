package app.crashlytics.events;

import android.util.Log;

/**
 * Stand-in for an internal class of Firebase Crashlytics, which no registry serves:
 * the crash reporter's log (tag FirebaseCrashlytics); a native session's stand-in when no native
 * component is there.
 */
public final class NativeLogger {

    public static final String TAG = "FirebaseCrashlytics";

    public static final NativeLogger instance = new NativeLogger();

    public final void info(String message) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, message);
        }
    }

    public final void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
