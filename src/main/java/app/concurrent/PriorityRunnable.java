/*
 * Wraps a Runnable, with behaviour chosen by mode. Mode 0 runs it as is and reports the task's own
 * toString, and mode 1 logs any Exception instead of throwing it. Mode 2 first sets the thread to
 * priority 10, the platform's background level, and any other mode resets it to the default 0; the
 * new priority stays on the thread after the run.
 */
package app.concurrent;

import app.logging.LogUtil;

public final class PriorityRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public PriorityRunnable(Runnable runnable, int mode) {
  	this.mode = mode;
  	this.task = runnable;
    }

    @Override
    public void run() {
  	switch (this.mode) {
  	case 0: {
  	    this.task.run();
  	    return;
  	}
  	case 2: {
  	    android.os.Process.setThreadPriority(10);
  	    this.task.run();
  	    return;
  	}
  	default: {
  	    android.os.Process.setThreadPriority(0);
  	    this.task.run();
  	    return;
  	}
  	case 1: try {
    this.task.run();
    return;
} catch (Exception e) {
    LogUtil.logException("Executor", "Background execution failure.", e);
    return;
} }
    }

    @Override
    public final String toString() {
  	switch (this.mode) {
  	case 0: {
  	    return this.task.toString();
  	}
  	default: return super.toString();
  	}
    }
}
