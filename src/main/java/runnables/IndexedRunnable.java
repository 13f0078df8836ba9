package runnables;

import app.media.PlayerImpl;

import io.zenderen.zenderen.activity.FullscreenVideoPlayerActivity;

/**
 * Progress loop of the full-screen video player (kind 13): while the screen has a player it moves
 * the seek bar, time, chapter and caption to the player's position, then runs again after
 * {@link #INTERVAL_MS} on the screen's handler until the screen removes it.
 */
public final class IndexedRunnable implements Runnable {

    /** Time between two position updates. */
    public static final long INTERVAL_MS = 200L;

    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        FullscreenVideoPlayerActivity activity = (FullscreenVideoPlayerActivity) this.target;
        if (activity.player != null) {
            activity.updateProgress(false, ((PlayerImpl) activity.player).getCurrentPosition());
            activity.handler.postDelayed(this, INTERVAL_MS);
        }
    }
}
