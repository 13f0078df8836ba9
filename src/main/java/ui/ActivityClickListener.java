package ui;

import android.view.View;

import io.zenderen.zenderen.activity.FullscreenVideoPlayerActivity;
import io.zenderen.zenderen.common.AppController;

/**
 * Click listener of the full-screen video player's own buttons, one kind per button: 0 the
 * settings icon (settings page), 1 the caption icon (language page), 2 the speed label (speed
 * page), 7 the sleep timer's cancel button, 8 the settings panel's back button (closes the panel).
 * A vertical video opens the pages in a bottom sheet, a horizontal one in the end drawer.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final FullscreenVideoPlayerActivity activity;
    public final int kind;

    public ActivityClickListener(FullscreenVideoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FullscreenVideoPlayerActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                open(activity, "SETTING");
                return;
            case 1:
                open(activity, "LANGUAGE");
                return;
            case 2:
                open(activity, "SPEED");
                return;
            case 7: {
                // The countdown stops and the panel goes back to the timer options.
                AppController app = activity.appController;
                if (app.sleepTimer != null) {
                    app.sleepTimer.cancel();
                    app.sleepTimer = null;
                }
                app.sleepTimerActive = false;
                activity.timerIndicator.setVisibility(View.GONE);
                activity.showPanelPage(false);
                return;
            }
            case 8:
                activity.onDialogButtonClick(10000, null);
                return;
            default:
                return;
        }
    }

    /** Opens a settings page: in a bottom sheet for a vertical video, else in the end drawer. */
    public static void open(FullscreenVideoPlayerActivity activity, String page) {
        if (activity.videoInfo != null && "vertical".equals(activity.videoInfo.orientation)) {
            activity.showSettingsDialog(page);
        } else {
            activity.showDrawerPanel(page);
        }
    }
}
