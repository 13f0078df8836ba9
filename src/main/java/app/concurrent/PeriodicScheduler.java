/*
 * Schedules a repeating task whose results feed a DelegatingScheduledFuture: mode 0 runs at a
 * fixed rate, and any other mode uses a fixed delay. Each tick only hands the task to the plain
 * executor and returns at once, so the delay is measured from that hand-off, not from the task
 * finishing.
 */
package app.concurrent;

import app.zenderen.util.TextChangeListener;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicScheduler implements Scheduler {
    public final int mode;
    public final DelegatingExecutor scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public PeriodicScheduler(DelegatingExecutor scheduler, Runnable task, long initialDelay, long period, TimeUnit unit, int mode) {
  	this.mode = mode;
  	this.scheduler = scheduler;
  	this.task = task;
  	this.initialDelay = initialDelay;
  	this.period = period;
  	this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(TextChangeListener callback) {
	switch (this.mode) {
	case 0: {
      // The ExecutorDispatchRunnable in mode 0 uses GuardedRunnable mode 0, which records and
      // rethrows failures but never completes the future.
      return this.scheduler.scheduledExecutor.scheduleAtFixedRate(new ExecutorDispatchRunnable(this.scheduler, this.task, callback, 0), this.initialDelay, this.period, this.unit);
	}
	default: {
      // Mode 2 maps to GuardedRunnable mode 1, which records failures and swallows them.
      return this.scheduler.scheduledExecutor.scheduleWithFixedDelay(new ExecutorDispatchRunnable(this.scheduler, this.task, callback, 2), this.initialDelay, this.period, this.unit);
	} }
    }
}
