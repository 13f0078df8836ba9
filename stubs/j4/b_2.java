package j4;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for an internal class of the Google Cast SDK (its log), which no registry serves: only
 * the members the program calls. Messages are formatted with their arguments and written to the
 * system log under the tag.
 */
public final class b_2 {
    /** The tag the messages are logged under. */
    public final String a;

    public b_2(String tag) {
        this.a = tag;
    }

    /** The message with its arguments filled in; arguments without a place in it are left out. */
    public final String d(String message, Object[] args) {
        return args.length == 0 ? message : String.format(Locale.ROOT, message, args);
    }

    /** Logs the formatted message with the error. */
    public final void a(Throwable error, String message, Object[] args) {
        Log.e(this.a, d(message, args), error);
    }
}
