package app.concurrent;

import app.future.Cancellation;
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
    // It interrupts only if a Cancellation asked for it; normal results pass false.
    Object state = this.value;
    this.delegate.cancel(state instanceof Cancellation ? ((Cancellation) state).mayInterrupt : false);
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
