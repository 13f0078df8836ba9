package io.zenderen.zenderen.common;

import android.app.Notification;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.Scheduler;

import app.player.MediaHelper;

import java.util.List;

/**
 * Download service of the offline albums: adds, removes and clears downloads through the app's
 * download manager. It never runs in the foreground (every request is sent with
 * "foreground" false), so it posts no notification and needs no scheduler.
 */
public class MyDownload extends DownloadService {

    public MyDownload() {
        super(FOREGROUND_NOTIFICATION_ID_NONE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public final DownloadManager getDownloadManager() {
        return MediaHelper.getDownloadManager(this);
    }

    @Override
    public final Scheduler getScheduler() {
        return null;
    }

    @Override
    public final Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        throw new UnsupportedOperationException("MyDownload does not run in the foreground");
    }
}
