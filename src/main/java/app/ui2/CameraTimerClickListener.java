/*
 * Handles taps on the scan-guide PopupDialog's icon and action button. It closes the dialog and
 * schedules a DelayedTask on the host CameraActivity's timer to run 30 seconds later. Both kinds
 * take exactly the same path.
 */
package app.ui2;

import androidx.activity.result.ActivityResultLauncher;
import io.zenderen.zenderen.activity.CameraActivity;
import app.listeners.CameraCallback;
import app.listeners.DelayedTask;

import android.view.View;

public final class CameraTimerClickListener implements View.OnClickListener {
    public final int kind;
    public final PopupDialog dialog;

    public CameraTimerClickListener(PopupDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopupDialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                // The dialog's host must be a CameraCallback here. The getClass() calls throw
                // NullPointerException if the host or its activity is null, before anything is
                // dismissed or scheduled.
                CameraCallback callback = (CameraCallback) dialog.host;
                callback.getClass();
                ActivityResultLauncher resultLauncher = CameraActivity.resultLauncher;
                CameraActivity activity = callback.activity;
                activity.getClass();
                dialog.dismiss();
                // A fresh task is created on each tap and stored in autoFlashTimerTask, so the
                // activity keeps a reference to the task most recently scheduled. 30000 is the
                // delay in milliseconds.
                DelayedTask newTask = new DelayedTask(1, activity);
                activity.autoFlashTimerTask = newTask;
                activity.timer.schedule(newTask, 30000);
                return;
            }
            default: {
                CameraCallback callback = (CameraCallback) dialog.host;
                callback.getClass();
                ActivityResultLauncher resultLauncher = CameraActivity.resultLauncher;
                CameraActivity activity = callback.activity;
                activity.getClass();
                dialog.dismiss();
                DelayedTask newTask = new DelayedTask(1, activity);
                activity.autoFlashTimerTask = newTask;
                activity.timer.schedule(newTask, 30000);
                return;
            }
        }
    }
}
