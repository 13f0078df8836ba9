/*
 * Runnable that LifecycleTask posts two seconds after an activity pause; when it runs, it queues a
 * PositionUpdater on the measurement executor, passing itself so that its holder, the wall-clock
 * time it was made and the pause time travel along.
 */
package app.core;

import app.listeners.PositionUpdater;
import state.StateHolder;

public final class DeferredDispatch implements Runnable {
    public final long startTime;
    public final StateHolder owner;
    public final long time;

    public DeferredDispatch(StateHolder holder, long startTime, long time) {
        this.owner = holder;
        this.startTime = startTime;
        this.time = time;
    }

    @Override
    public final void run() {
        SessionController controller = (SessionController) this.owner.owner;
        TaskExecutor executor = ((MeasurementContext) controller.host).executor;
        // The executor is checked with requireActive before anything is posted to it.
        MeasurementContext.requireActive(executor);
        executor.post(new PositionUpdater(5, this));
    }
}
