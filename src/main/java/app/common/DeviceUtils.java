package app.common;

import android.content.Context;
import android.os.Build;

/**
 * Device facts the play logs carry.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The device's model name.
     */
    public static String getDeviceModel(Context context) {
        return Build.MODEL;
    }
}
