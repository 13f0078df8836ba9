package app.callback;

import androidx.media3.exoplayer.offline.Download;

import app.media.RoomHelper;
import app.ui3.DownloadProgressListener;
import io.zenderen.zenderen.fragment.SwiperFragment;

/**
 * Work posted to run a moment later. Kind 16 runs after the swiper screen's download queue shrank:
 * the track of the download that left the queue gets its finished state, marked as downloaded
 * when the download completed.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DelayedRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16: {
                SwiperFragment swiperFragment = (SwiperFragment) ((DownloadProgressListener) this.target).target;
                Download download = (Download) this.argument;
                // The screen may have been closed during the delay.
                if (swiperFragment.binding == null) {
                    return;
                }
                int trackId = Integer.parseInt(RoomHelper.toId(download.request.id));
                swiperFragment.updateTrackState(trackId, -1, download.state == Download.STATE_COMPLETED);
                return;
            }
            default:
                return;
        }
    }
}
