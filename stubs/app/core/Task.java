package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves. A measurement task that runs once after a delay: schedule() posts it, cancel() takes it
 * back. When the delay ends, runTask() runs on the measurement worker.
 */
public abstract class Task {

    private static Handler handler;

    public final AppServices services;

    private volatile boolean scheduled;

    private final Runnable delayed = new Runnable() {
        @Override
        public void run() {
            Task.this.scheduled = false;
            Task.this.services.getTaskExecutor().post(Task.this::runTask);
        }
    };

    public Task(AppServices services) {
        this.services = services;
    }

    private static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /** The work to do when the delay ends. */
    public abstract void runTask();

    /** Runs the task once after delayMs (a negative delay counts as none), replacing any earlier schedule. */
    public final void schedule(long delayMs) {
        cancel();
        this.scheduled = true;
        handler().postDelayed(this.delayed, Math.max(0, delayMs));
    }

    /** True while the task waits for its delay to end. */
    public final boolean isScheduled() {
        return this.scheduled;
    }

    /** Takes the task back if it is still waiting. */
    public final void cancel() {
        this.scheduled = false;
        handler().removeCallbacks(this.delayed);
    }
}
