package tasks;

import android.app.Activity;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

import album.link.CountdownTask;

import app.databinding.ScrollLayoutBinding;
import app.dialogs.SheetDialogHelper;

import io.zenderen.zenderen.common.AppController;

import java.util.Locale;

/**
 * One tick of the sleep timer, run on the activity's main thread: shows the remaining time in the
 * timer sheet as minutes and seconds, and when none is left stops the countdown, pauses the
 * players and puts the sheet back to its options.
 */
public final class TickRunnable implements Runnable {

    public final CountdownTask task;
    public final ScrollLayoutBinding dialogs;
    public final int remaining;
    public final Activity activity;
    public final AppController appController;
    public final int kind;

    public TickRunnable(CountdownTask task, ScrollLayoutBinding dialogs, int remaining, Activity activity, AppController appController, int kind) {
        this.task = task;
        this.dialogs = dialogs;
        this.remaining = remaining;
        this.activity = activity;
        this.appController = appController;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(this);
            return;
        }
        AppController appCtrl = appController;
        if (remaining > 0) {
            dialogs.subtitleText.setText(String.format(Locale.ROOT, "%02d:%02d", remaining / 60, remaining % 60));
            return;
        }
        task.cancel();
        if (appCtrl.timer != null) {
            appCtrl.timer.cancel();
        }
        appCtrl.ready = false;
        appCtrl.retryCount = 0;
        for (int key = 10001; key <= 10003; key++) {
            ExoPlayer player = appCtrl.getPlayer(key);
            if (player != null) {
                player.pause();
            }
        }
        SheetDialogHelper.applyTimerState(dialogs, false);
    }
}
