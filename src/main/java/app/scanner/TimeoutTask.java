package app.scanner;

import android.app.Activity;

/**
 * Runs when a screen has been left idle for the inactivity timeout: it closes the screen.
 */
public final class TimeoutTask implements Runnable {
    public final Activity activity;

    public TimeoutTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
