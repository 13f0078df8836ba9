/*
 * A bound and started service that owns an ExoPlayer of its own, built in onCreate and released in
 * onDestroy. A main-thread handler runs the task in progressRunnable from creation until
 * destruction. A start intent with the playback action promotes the service to foreground once,
 * showing an ongoing notification built by buildNotification. Binding hands out a binder made with
 * this service.
 */
package io.zenderen.zenderen.common;

import app.player.MusicBinder;
import app.player.UserPrefs;

import listener.ServiceCallback;

import androidx.core.app.NotificationCompat;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayer;

import app.listeners.ResultObserver;
import tasks.ServiceTask;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.OfflineAlbumListActivity;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class MusicService extends Service {
    public final MusicBinder binder = new MusicBinder(this);

    public ExoPlayer player;
    public boolean foregroundStarted = false; // 포그라운드 여부
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Bitmap albumArt;
    public String title;
    public ResultObserver logObserver; // onDestroy 에서 해제되는 리스너
    public int failureCount = 0;
    public int attemptCount = 0;

    public static final int startMode = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        player = new ExoPlayer.Builder(this).build();
        // Field initializers run when the service is constructed, before onCreate, so
        // progressRunnable is already set here even though it is declared further down.
        handler.post(progressRunnable);
    }

    @Override
    public final void onDestroy() {
        // Drops any pending run of the posted task before the player it may use is released.
        handler.removeCallbacks(progressRunnable);
        player.release();
        DisposableSingleObserver observer = logObserver;
        // logObserver is only disposed when something has set it; otherwise it stays null and is
        // skipped.
        if (observer != null) {
            observer.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The system can restart a service with a null intent; that case has no action to handle,
        // so the service asks not to be restarted again.
        if (intent == null) return START_NOT_STICKY;
        final String action = intent.getAction();

        if ("io.zenderen.zenderen.action.START_PLAYBACK_SERVICE".equals(action)) {
            // startForeground is attempted only until it succeeds: if it throws, foregroundStarted
            // stays false and the next playback start tries again.
            if (!foregroundStarted) {
                try {
                    Notification notification = buildNotification();
                    startForeground(1, notification);
                    foregroundStarted = true;
                } catch (Exception e) {
                    Log.w("TAG_ZENDEREN", "ensureForegroundService: " + e.getMessage());
                }
            }
            return START_STICKY;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    public final Notification buildNotification() {
        UserPrefs.getInstance();
        // When isRefreshing is true, tapping the notification opens MainActivity; when it is
        // false, it opens OfflineAlbumListActivity.
        Class<?> target = UserPrefs.isRefreshing ? MainActivity.class : OfflineAlbumListActivity.class;

        Intent open = new Intent(this, target)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // only on those versions.
        PendingIntent piOpen = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_NOTIFICATION_PLAYER");
        builder.setSmallIcon(R.drawable.ic_music);
        builder.setContentTitle(getString(R.string.notification_title));
        builder.setContentText(getString(R.string.fullscreen_video_player_string));
        builder.setContentIntent(piOpen);
        builder.setOnlyAlertOnce(true);
        builder.setOngoing(true);
        return builder.build();
    }

    public final ServiceCallback stateListener = new ServiceCallback(10, this);

    public final ServiceTask progressRunnable = new ServiceTask(9, this);
}
