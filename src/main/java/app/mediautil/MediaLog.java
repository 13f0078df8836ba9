package app.mediautil;

import androidx.media3.common.util.Log;

/** The media components' log: writes through media3's Log, which callers can filter by level. */
public final class MediaLog {

    private MediaLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
