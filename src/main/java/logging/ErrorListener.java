package logging;

import android.util.Log;

/**
 * The listener each screen registers on ErrorLogger: it writes each message to the system log
 * under the tag of the class that logged it.
 */
public final class ErrorListener implements ErrorLogger.Listener {

    @Override
    public final void onError(String message) {
        String tag = "App";
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!className.startsWith("logging.")) {
                tag = className.substring(className.lastIndexOf('.') + 1);
                break;
            }
        }
        Log.println(Log.DEBUG, tag, message);
    }
}
