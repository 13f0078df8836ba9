/*
 * Counts down a shared seconds counter. TimerStartListener schedules it every 1000 ms, and each
 * run lowers AppController.retryCount by one. It then hands the new value to a TickRunnable on
 * BackgroundExecutor's executor, so the per-tick work leaves the Timer thread.
 */
package album.link;

import concurrent.BackgroundExecutor;

import tasks.TickRunnable;

import app.databinding.ScrollLayoutBinding;

import android.app.Activity;

import io.zenderen.zenderen.common.AppController;

import java.util.TimerTask;

import app.dialogs.SheetDialogHelper;

public final class CountdownTask extends TimerTask {

    public final SheetDialogHelper timerState;
    public final AppController appController;
    public final ScrollLayoutBinding dialogs;
    public final Activity activity;

    public CountdownTask(
        ScrollLayoutBinding dialogs,
        Activity activity,
        AppController appCtrl,
        SheetDialogHelper timerState
    ) {
        this.timerState = timerState;
        this.appController = appCtrl;
        this.dialogs = dialogs;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AppController appCtrl = appController;
        appCtrl.retryCount--;
        // The counter is read once after the decrement, so the runnable keeps this tick's value
        // even if later ticks change the field; a 5-minute start of 300 passes 299 on the first
        // run.
        int remaining = appCtrl.retryCount;
        BackgroundExecutor.executor.execute(
            new TickRunnable(
                this,
                dialogs,
                remaining,
                activity,
                appCtrl,
                2
            )
        );
    }
}
