package app.task;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

import app.media.RoomHelper;
import app.ui3.DownloadProgressListener;

import io.zenderen.zenderen.fragment.SwiperFragment;

import java.io.IOException;

/**
 * Download progress loop of one swiper track (kind 11), posted once per download on the swiper's
 * handler: it adds up the bytes of the track's main and inst files from the download index,
 * shows them as a percentage of the track's total size (trackProgressMap), and runs again every
 * {@link #INTERVAL_MS} until both files have ended or the screen's view is gone.
 */
public final class TaskRunnable implements Runnable {

    /** Time between two progress updates. */
    public static final long INTERVAL_MS = 500L;

    public final int kind;
    public final Object target;
    public final Object manager;
    public final Object download;
    /** Set once the track's files have ended; the loop then stops. */
    public boolean done;

    public TaskRunnable(int kind, Object target, Object manager, Object download, boolean done) {
        this.kind = kind;
        this.target = target;
        this.manager = manager;
        this.download = download;
        this.done = done;
    }

    @Override
    public final void run() {
        SwiperFragment fragment = (SwiperFragment) ((DownloadProgressListener) this.target).target;
        if (this.done || fragment.binding == null) {
            return;
        }
        DownloadManager downloadManager = (DownloadManager) this.manager;
        String id = RoomHelper.toId(((Download) this.download).request.id);
        long loaded = 0L;
        boolean running = false;
        try {
            // A file counts as running until it completes or fails; a file not in the index yet
            // (the inst file of a track without one) adds nothing.
            for (String part : new String[]{"_main", "_inst"}) {
                Download file = downloadManager.getDownloadIndex().getDownload(id + part);
                if (file != null) {
                    loaded += file.getBytesDownloaded();
                    if (file.state != Download.STATE_COMPLETED && file.state != Download.STATE_FAILED) {
                        running = true;
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        long total = (Long) fragment.trackProgressMap.getOrDefault(id, 0L);
        // For example 3 MB of a 12 MB track gives 25; an unknown total shows 0.
        int percent = total > 0L ? (int) Math.min(100L, (loaded * 100L) / total) : 0;
        fragment.updateTrackProgress(Integer.parseInt(id), percent);
        if (running) {
            fragment.handler.postDelayed(this, INTERVAL_MS);
        } else {
            this.done = true;
        }
    }
}
