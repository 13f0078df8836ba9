package app.listeners;

import java.util.TimerTask;

import app.ui3.PlayerVideoListener;
import io.zenderen.zenderen.activity.CameraActivity;

/**
 * Timer work chosen by kind. Kind 1: the camera screen went 30 seconds without a result, so its
 * help popup is shown (its buttons start the next 30 seconds). Kind 2: one more second of video
 * was played, counted for the play record.
 */
public final class DelayedTask extends TimerTask {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                final CameraActivity activity = (CameraActivity) this.target;
                // Timer threads may not touch views, so the popup is shown on the main thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.dialog.show();
                    }
                });
                return;
            }
            case 2:
                ((PlayerVideoListener) this.target).fragment.elapsedSeconds++;
                return;
            default:
                return;
        }
    }
}
