/*
 * Adapts an executor service to the scheduled executor interface. Each of the four schedule
 * methods builds a job carrying this wrapper, the task, its timing and a mode number:
 * EventRetryJob for one-shot tasks and PeriodicScheduler for repeating ones. The job is wrapped in
 * a DelegatingScheduledFuture, which goes back to the caller. Immediate work (execute, submit,
 * invokeAll, invokeAny) and the termination queries go straight to executor, while both shutdown
 * calls throw, so neither service can be stopped through this wrapper.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A scheduled executor that only keeps time on scheduledExecutor and runs every task on
 * executor: a due task is handed over to executor, and its outcome completes the returned
 * DelegatingScheduledFuture. Lifecycle calls go to executor, since scheduledExecutor is shared.
 */
public final class DelegatingExecutor implements ScheduledExecutorService {
    /**
     * Runs the tasks and also answers isShutdown, isTerminated and awaitTermination, so these
     * report only its state.
     */
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduledExecutor;

    public DelegatingExecutor(ExecutorService executor, ScheduledExecutorService scheduledExecutor) {
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // Mode 0 is passed for a Runnable and mode 1 for a Callable; one EventRetryJob class
        // carries both kinds.
        return new DelegatingScheduledFuture(new EventRetryJob(this, command, delay, unit, 0));
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return (ScheduledFuture<V>) new DelegatingScheduledFuture(new EventRetryJob(this, callable, delay, unit, 1));
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Mode 0 is passed for fixed rate and mode 1 for fixed delay; period and delay fill the
        // same constructor argument.
        return new DelegatingScheduledFuture(new PeriodicScheduler(this, command, initialDelay, period, unit, 0));
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return new DelegatingScheduledFuture(new PeriodicScheduler(this, command, initialDelay, delay, unit, 1));
    }

    @Override
    public void execute(Runnable command) {
        this.executor.execute(command);
    }

    @Override
    public void shutdown() {
        // Both shutdown calls throw UnsupportedOperationException, so isShutdown turns true only
        // if other code holding executor shuts it down.
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    @Override
    public boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.executor.awaitTermination(timeout, unit);
    }

    /**
     * Submissions skip scheduling entirely and return executor's own futures rather than a
     * DelegatingScheduledFuture.
     */
    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return this.executor.submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return this.executor.submit(task, result);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return this.executor.submit(task);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return this.executor.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.executor.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return this.executor.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.executor.invokeAny(tasks, timeout, unit);
    }
}
