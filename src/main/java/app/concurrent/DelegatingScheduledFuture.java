package app.concurrent;

import app.future.ResultFuture;
import app.zenderen.util.TextChangeListener;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends ResultFuture implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture(Scheduler scheduler) {
    this.delegate = scheduler.schedule(new TextChangeListener(12, this));
    }

    @Override // app.future.ResultFuture
    public final void onDone() {
    // When this future finishes, the underlying scheduled task is cancelled so periodic runs stop.
    // It interrupts only if this future was cancelled with interruption; results pass false.
    this.delegate.cancel(wasInterrupted());
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
    // Ordering and delay come from the underlying task, so this future sorts like it.
    return this.delegate.compareTo((Delayed)obj);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
    return this.delegate.getDelay(timeUnit);
    }
}
