package util;

import android.content.Context;
import android.os.Build;

import androidx.media3.common.util.Util;

/**
 * Device facts and small number helpers the player and cast code read: the device description
 * that is logged, the SDK level, and media3's time, division, search and user-agent helpers.
 */
public final class Constants {
    /** Tag of the helpers' log lines. */
    public static final String TAG = "Util";
    /** Device, model, manufacturer and SDK level in one line, as media3 logs them. */
    public static final String DEVICE_DESCRIPTION = Util.DEVICE_DEBUG_INFO;
    /** The device's SDK level. */
    public static final int version = Build.VERSION.SDK_INT;
    /** The device model name. */
    public static final String value = Util.MODEL;

    private Constants() {
    }

    /** Milliseconds to microseconds, keeping the unset and end-of-source markers as they are. */
    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }

    /** Division rounded up. */
    public static int ceilDivide(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    /** The user agent for HTTP requests of the named application. */
    public static String getUserAgent(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }

    /**
     * Index of the last element at or below value (below only when inclusive is false); 0 when
     * every element is larger, so the index is always inside the sorted array.
     */
    public static int searchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }
}
