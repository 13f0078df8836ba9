package listener;

import android.app.Notification;

import androidx.media3.ui.PlayerNotificationManager;

import io.zenderen.zenderen.common.MusicService;

/**
 * Notification callbacks of a service; the int picks which one.
 * Kind 10 keeps the music service in the foreground while the player notification is ongoing,
 * and takes it out of the foreground when the notification is paused or cancelled.
 */
public final class ServiceCallback implements PlayerNotificationManager.NotificationListener {

    public final int kind;
    public final Object target;

    public ServiceCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        if (kind != 10) return;
        MusicService service = (MusicService) target;
        if (ongoing) {
            service.startForeground(notificationId, notification);
            service.foregroundStarted = true;
        } else {
            service.stopForeground(false);
            service.foregroundStarted = false;
        }
    }

    @Override
    public final void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        if (kind != 10) return;
        MusicService service = (MusicService) target;
        service.stopForeground(true);
        service.foregroundStarted = false;
    }
}
