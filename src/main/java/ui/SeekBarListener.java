package ui;

import android.widget.SeekBar;

import io.zenderen.zenderen.activity.FullscreenVideoPlayerActivity;

import util.AppUtils;

/**
 * The seek bar of the full-screen video player (kind 1): while it is dragged the bar shows its
 * seeking look and the time and chapter follow the thumb; when it is let go the player seeks to
 * the chosen percentage of the video.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final FullscreenVideoPlayerActivity activity;

    public SeekBarListener(int kind, FullscreenVideoPlayerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /** The position a percentage of the video stands for. */
    public final long positionOf(int progress) {
        return this.activity.player.getDuration() * progress / 100L;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser || this.activity.player == null) {
            return;
        }
        long position = positionOf(progress);
        this.activity.currentTimeText2.setText(AppUtils.formatTime((int) (position / 1000L), "MSS"));
        this.activity.updateSegmentHeights(AppUtils.indexOfFirstGreater(position, this.activity.chapterStarts));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // The progress loop stops moving the bar while the user holds it.
        this.activity.progressUpdatesEnabled = false;
        this.activity.applyFullscreenMode(true);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.activity.progressUpdatesEnabled = true;
        if (this.activity.player != null) {
            this.activity.updateProgress(true, positionOf(seekBar.getProgress()));
        }
        this.activity.applyFullscreenMode(false);
    }
}
