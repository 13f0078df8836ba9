package ui;

import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;

import io.zenderen.zenderen.activity.FullscreenVideoPlayerActivity;

/**
 * Gestures on one half of the full-screen video player (0 left, 1 right): a single tap shows or
 * hides the controls, a double tap seeks 10 seconds back on the left half and forward on the
 * right half, with a short vibration.
 */
public final class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    /** How far a double tap seeks. */
    public static final long SEEK_STEP_MS = 10000L;

    public final FullscreenVideoPlayerActivity activity;
    public final int side;

    public PlayerGestureListener(FullscreenVideoPlayerActivity activity, int side) {
        this.activity = activity;
        this.side = side;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }

    /** Shows the controls, or hides them when they are showing. */
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        if (this.activity.binding.playerView.isControllerFullyVisible()) {
            this.activity.binding.playerView.hideController();
        } else {
            this.activity.binding.playerView.showController();
        }
        return true;
    }

    /** Seeks back (left half) or forward (right half), within the video. */
    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        FullscreenVideoPlayerActivity activity = this.activity;
        if (activity.player == null) {
            return false;
        }
        long duration = activity.player.getDuration();
        long position = activity.player.getCurrentPosition() + (this.side == 0 ? -SEEK_STEP_MS : SEEK_STEP_MS);
        if (position < 0L) {
            position = 0L;
        }
        if (duration > 0L && position > duration) {
            position = duration;
        }
        activity.seekDirection = this.side == 0 ? -1 : 1;
        activity.updateProgress(true, position);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity.vibrator != null && activity.vibrationEffect != null) {
            activity.vibrator.vibrate(activity.vibrationEffect);
        }
        return true;
    }
}
