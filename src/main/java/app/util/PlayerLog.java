package app.util;

import android.util.Log;

/**
 * The player's log (as media3's Log.w): warnings go to the Android log under the given tag.
 */
public final class PlayerLog {
    private PlayerLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
