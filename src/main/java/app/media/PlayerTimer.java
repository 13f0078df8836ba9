package app.media;

import android.os.Handler;
import android.os.Looper;

import app.scanner.TimeoutTask;

/**
 * Inactivity timer: while running and enabled, task runs on handler once the timeout has passed
 * without being re-armed (ViewStateUpdateTask kind 4 re-arms it with a five-minute delay).
 */
public final class PlayerTimer {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TimeoutTask task;
    /** Whether the timeout is armed at all; cleared while it should not fire. */
    public boolean enabled;
    /** Whether the timer has been started. */
    public boolean running;

    public PlayerTimer(TimeoutTask task) {
        this.task = task;
    }
}
