package app.concurrent;

import java.util.concurrent.Callable;

import app.zenderen.util.TextChangeListener;

/**
 * Runs a scheduled callable on the executor side of a DelegatingExecutor (CallableTask kind 1) and
 * completes the DelegatingScheduledFuture held in holder.target with its value, or with what it
 * throws.
 */
public final class GuardedCall implements Runnable {
    public final int mode;
    public final Callable task;
    public final TextChangeListener holder;

    public GuardedCall(int mode, Callable task, TextChangeListener holder) {
        this.mode = mode;
        this.task = task;
        this.holder = holder;
    }

    @Override
    public final void run() {
        DelegatingScheduledFuture future = (DelegatingScheduledFuture) this.holder.target;
        try {
            future.set(this.task.call());
        } catch (Exception e) {
            future.setException(e);
        }
    }
}
