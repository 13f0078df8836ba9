package ui;

import android.os.SystemClock;
import android.view.View;

import io.zenderen.zenderen.activity.FullscreenVideoPlayerActivity;
import io.zenderen.zenderen.common.AppController;

import java.util.TimerTask;

import util.AppUtils;

/**
 * A timer tick of the full-screen video player, one kind per timer: 2 is the sleep timer's
 * second. On the main thread it shows the time left, and when none is left it pauses the video,
 * stops the timer and goes back to the timer options.
 */
public final class ActivityTimerTask extends TimerTask {
    public final int kind;
    public final FullscreenVideoPlayerActivity activity;

    public ActivityTimerTask(int kind, FullscreenVideoPlayerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            this.activity.runOnUiThread(this::tick);
        }
    }

    /** One second of the sleep timer. */
    public final void tick() {
        FullscreenVideoPlayerActivity activity = this.activity;
        AppController app = activity.appController;
        long left = app.sleepTimerEndMs - SystemClock.elapsedRealtime();
        if (left > 0L) {
            activity.binding.settingsPanel.timerText.setText(AppUtils.formatTime((int) (left / 1000L), "MSS"));
            return;
        }
        cancel();
        if (app.sleepTimer != null) {
            app.sleepTimer.cancel();
            app.sleepTimer = null;
        }
        app.sleepTimerActive = false;
        if (activity.player != null) {
            activity.player.setPlaying(false);
        }
        activity.timerIndicator.setVisibility(View.GONE);
        activity.showPanelPage(false);
    }
}
