/*
 * Runnable posted for MainActivity. Type 0 calls handleBackground only when the activity is
 * neither in picture-in-picture mode nor at least STARTED. Any other type resets backPressedOnce
 * to false.
 */
package app.listeners;

import androidx.lifecycle.Lifecycle;

import io.zenderen.zenderen.activity.MainActivity;
import androidx.activity.result.ActivityResultLauncher;

public final class MainTaskRunnable implements Runnable {
    public final int type;
    public final MainActivity activity;

    public MainTaskRunnable(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                ActivityResultLauncher cameraCompanion = MainActivity.intentLauncher;
                if (!mainActivity.isInPictureInPictureMode()) {
                    // Lifecycle states are ordered, so compareTo returning 0 or more is true for
                    // STARTED and RESUMED and false for CREATED.
                    boolean isAtLeastStarted = mainActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
                    // Not visible and not in picture-in-picture mode
                    if (!isAtLeastStarted) {
                        mainActivity.handleBackground();
                    }
                }
                break;
            default:
                this.activity.backPressedOnce = Boolean.FALSE;
                break;
        }
    }
}
