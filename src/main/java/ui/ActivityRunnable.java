package ui;

import io.zenderen.zenderen.activity.FullscreenVideoPlayerActivity;

/**
 * Work the full-screen video player posts to its views, one kind per job: 2 lays out the chapter
 * segments of the seek bar once the controls have their real width.
 */
public final class ActivityRunnable implements Runnable {
    public final FullscreenVideoPlayerActivity activity;
    public final int kind;

    public ActivityRunnable(FullscreenVideoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                this.activity.buildSegmentBars();
                return;
            default:
                return;
        }
    }
}
