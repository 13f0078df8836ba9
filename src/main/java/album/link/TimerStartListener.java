/*
 * Starts a countdown from the entry at selectedIndex in durations, read as minutes. It replaces
 * any running Timer on the shared AppController, sets retryCount to the total seconds and
 * schedules a CountdownTask at once and then every second. It then widens the player panel, if one
 * is shown, and switches the sheet binding into its timer state.
 */
package album.link;

import app.databinding.ScrollLayoutBinding;

import app.ui3.BasePlayerPanel;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.common.AppController;

import java.util.ArrayList;
import java.util.Timer;

import app.dialogs.SheetDialogHelper;

import androidx.fragment.app.Fragment;

public final class TimerStartListener implements View.OnClickListener {

    public final SheetDialogHelper state;
    public final Activity activity;
    public final ScrollLayoutBinding dialogHelper;
    public final AppController appController;
    public final ArrayList durations;
    public final int selectedIndex;

    public TimerStartListener(
        SheetDialogHelper state,
        Activity activity,
        ScrollLayoutBinding dialogHelper,
        AppController appController,
        ArrayList durations,
        int selectedIndex
    ) {
        this.state = state;
        this.activity = activity;
        this.dialogHelper = dialogHelper;
        this.appController = appController;
        this.durations = durations;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final void onClick(View v) {
        SheetDialogHelper timerState = state;
        ScrollLayoutBinding dialogs = dialogHelper;
        AppController appCtrl = appController;
        Timer timer = appCtrl.timer;
        // Cancelling the old timer first keeps two countdowns from decrementing the same
        // retryCount at once.
        if (timer != null) {
            timer.cancel();
        }
        appCtrl.timer = new Timer();

        // The list is raw, so the entry is unboxed from Integer; a choice of 15 minutes gives 900
        // seconds, and the first tick, run at delay 0, leaves 899.
        int minutes = (int) durations.get(selectedIndex);
        int totalSeconds = minutes * 60;
        appCtrl.ready = true;
        appCtrl.retryCount = totalSeconds;

        CountdownTask task = new CountdownTask(dialogs, activity, appCtrl, timerState);
        appCtrl.timer.schedule(task, 0L, 1000L);

        Activity act = activity;
        Fragment frag = ((AppCompatActivity) act).getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        // Only a BasePlayerPanel in player_fragment_container is told to update its appearance;
        // any other or missing fragment is skipped.
        if (frag instanceof BasePlayerPanel) {
            boolean expanded = true;
            BasePlayerPanel panel = (BasePlayerPanel) frag;
            panel.updateAppearance(expanded);
        }

        SheetDialogHelper.applyTimerState(dialogs, true);
    }
}
