package ui;

import android.os.SystemClock;
import android.view.View;

import io.zenderen.zenderen.activity.FullscreenVideoPlayerActivity;
import io.zenderen.zenderen.common.AppController;

/**
 * An option of the full-screen video player's sleep timer page (kind 0): it starts a countdown of
 * the option's minutes (TIMER_MINUTES at index) and shows the countdown page.
 */
public final class TimerOptionClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final FullscreenVideoPlayerActivity activity;

    public TimerOptionClickListener(int index, int kind, FullscreenVideoPlayerActivity activity) {
        this.index = index;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int minutes = (Integer) FullscreenVideoPlayerActivity.TIMER_MINUTES.get(this.index);
        AppController app = this.activity.appController;
        app.sleepTimerActive = true;
        app.sleepTimerEndMs = SystemClock.elapsedRealtime() + minutes * 60000L;
        this.activity.startProgressTimer();
        this.activity.showPanelPage(true);
    }
}
