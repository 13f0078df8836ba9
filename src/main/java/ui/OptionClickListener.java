package ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.zenderen.zenderen.activity.FullscreenVideoPlayerActivity;

import util.AppUtils;

/**
 * The options of the full-screen video player's pages, one kind per page: 0 a caption language
 * (index counts from 1 in the screen's language names), 1 a playback speed (index in
 * SPEED_OPTIONS). The choice is applied and the panel closes; where tells the panel (10000 the end
 * drawer, 10001 the bottom sheet).
 */
public final class OptionClickListener implements View.OnClickListener {
    public final FullscreenVideoPlayerActivity activity;
    public final int index;
    public final int where;
    public final BottomSheetDialog dialog;
    public final int kind;

    public OptionClickListener(FullscreenVideoPlayerActivity activity, int index, int where, BottomSheetDialog dialog, int kind) {
        this.activity = activity;
        this.index = index;
        this.where = where;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FullscreenVideoPlayerActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // The cue list follows the language once it is loaded for it.
                String code = AppUtils.languageCodeForName((String) activity.languages.get(this.index - 1));
                activity.pendingLanguage = code;
                activity.currentLanguage = code;
                break;
            }
            case 1: {
                Double speed = (Double) FullscreenVideoPlayerActivity.SPEED_OPTIONS.get(this.index);
                activity.currentSpeed = speed;
                if (activity.player != null) {
                    activity.player.setPlaybackSpeed(speed.floatValue());
                }
                if (activity.speedText != null) {
                    activity.speedText.setText("X " + speed);
                }
                break;
            }
            default:
                return;
        }
        if (this.where == 10000) {
            activity.onDialogButtonClick(10000, null);
        } else if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
