package app.common;

import android.content.Context;
import android.view.View;

import java.util.Locale;

import util.AppUtils;

/**
 * Screen helpers under the names the album registration screen calls them by; each one does what
 * the AppUtils method of the same purpose does.
 */
public final class Utils {
    private Utils() {
    }

    /** A byte count in megabytes with one decimal and no unit ("12.3"); callers add "MB". */
    public static String formatMegabytes(long bytes) {
        return String.format(Locale.ROOT, "%.1f", bytes / 1048576.0d);
    }

    /** Sets the view's margins in pixels (when its layout params have margins). */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        AppUtils.setMargins(view, left, top, right, bottom);
    }

    /** The display's height in pixels, with the status and navigation bars when withBars is set. */
    public static int getScreenHeight(Context context, boolean withBars) {
        return AppUtils.getScreenHeight(context, withBars);
    }

    /** The display's width in density-independent pixels. */
    public static double getScreenWidthDp(Context context) {
        return AppUtils.getScreenWidthDp(context);
    }

    /** Converts density-independent pixels to pixels with the context's display density. */
    public static float dpToPx(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }

    /** Records a user action on a screen (screen name, action name). */
    public static void logEvent(Context context, String screen, String action) {
        AppUtils.logEvent(context, screen, action);
    }

    /** Records that a screen was shown, with its display name and class name. */
    public static void logScreen(Context context, String screenName, String screenClass) {
        AppUtils.logScreen(context, screenName, screenClass);
    }

    /** The device's maker and model, sent with requests that register the device. */
    public static String getDeviceName() {
        return AppUtils.getDeviceInfo();
    }
}
