/*
 * Runs on the scheduled executor's thread and at once resubmits the task to the
 * DelegatingExecutor's plain executor, wrapped in a GuardedRunnable, so the work itself runs
 * there.
 */
package app.concurrent;

import app.zenderen.util.TextChangeListener;

public final class ExecutorDispatchRunnable implements Runnable {
    public final int mode;
    public final DelegatingExecutor scheduler;
    public final TextChangeListener callback;
    public final Runnable task;

    public ExecutorDispatchRunnable(DelegatingExecutor scheduler, Runnable runnable, TextChangeListener callback, int mode) {
  	this.mode = mode;
  	this.scheduler = scheduler;
  	this.task = runnable;
  	this.callback = callback;
    }

    @Override
    public final void run() {
	// Mode 0 maps to GuardedRunnable mode 0, mode 1 to mode 2, and any other mode to mode 1.
	switch (this.mode) {
	case 0: {
    this.scheduler.executor.execute(new GuardedRunnable(this.task, this.callback, 0));
    return;
	}
	case 1: {
    this.scheduler.executor.execute(new GuardedRunnable(this.task, this.callback, 2));
    return;
	}
	default: {
    this.scheduler.executor.execute(new GuardedRunnable(this.task, this.callback, 1));
    return;
	}
	}
    }
}
