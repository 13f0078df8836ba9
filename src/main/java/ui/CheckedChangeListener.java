package ui;

import android.widget.CompoundButton;

import app.player.UserPrefs;

import io.zenderen.zenderen.activity.FullscreenVideoPlayerActivity;

/**
 * The full-screen video player's switches, one kind per switch: 0 the caption switch of the
 * language page, which turns captions on or off and keeps the choice for the next video.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final FullscreenVideoPlayerActivity activity;

    public CheckedChangeListener(int kind, FullscreenVideoPlayerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (this.kind == 0) {
            this.activity.captionsEnabled = checked;
            UserPrefs.captionAutoLoad = checked;
            if (!checked) {
                this.activity.binding.subtitleView.setAlpha(0.0f);
            }
        }
    }
}
