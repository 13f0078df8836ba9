/*
 * Static wrappers over platform calls for notification channels, vibration and configuration.
 * NotificationChannel, VibrationEffect and Configuration.colorMode exist only from API level 26,
 * so callers must guard these calls by SDK level.
 */
package app.ui3;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.os.VibrationEffect;

public abstract class SystemApiHelper {
    public static NotificationChannel findAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with that id exists.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createCastChannel(String channelName) {
        // IMPORTANCE_LOW lets the channel's notifications show without sound.
        return new NotificationChannel("cast_media_notification", channelName, NotificationManager.IMPORTANCE_LOW);
    }

    public static VibrationEffect oneShotVibration() {
        // A 10 ms pulse; -1 is VibrationEffect.DEFAULT_AMPLITUDE, the device's default strength.
        return VibrationEffect.createOneShot(10L, -1);
    }

    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
