package app.common;

import util.AppUtils;

/**
 * The device helper under the name the album registration screen calls it by; its other helpers
 * are called on AppUtils.
 */
public final class Utils {
    private Utils() {
    }

    /** The device's maker and model, sent with requests that register the device. */
    public static String getDeviceName() {
        return AppUtils.getDeviceInfo();
    }
}
