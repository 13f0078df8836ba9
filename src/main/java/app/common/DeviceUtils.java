package app.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.widget.ImageView;

import io.zenderen.zenderen.R;

/**
 * Device facts the play logs carry (app version, device model) and the highlight tint of the
 * player's toggle icons.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The installed app's version name, or an empty string when the package can't be read.
     */
    public static String getAppVersion(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The device's model name.
     */
    public static String getDeviceModel(Context context) {
        return Build.MODEL;
    }

    /**
     * Tints the icon in the app's primary colour, marking its option as switched on.
     */
    public static void applyTint(Context context, ImageView icon) {
        icon.setColorFilter(new PorterDuffColorFilter(context.getColor(R.color.primary_color), PorterDuff.Mode.SRC_IN));
    }
}
