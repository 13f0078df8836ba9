/*
 * Runnable that applies an activity lifecycle change to a SessionController: mode 0 handles a
 * resume at the given time, and any other mode handles a pause. A pause does not act at once. It
 * stores a DeferredDispatch in pendingTask and posts it with a two-second delay, and a resume
 * removes that posted dispatch, so a pause followed by a resume inside the window never reaches
 * it. Both paths check the thread and create the handler first, because the pause path posts to a
 * handler and the resume path removes callbacks from one.
 */
package app.core;

import app.dispatch2.CallbackDispatcher;
import state.StateHolder;

public final class LifecycleTask implements Runnable {
    public final SessionController owner;
    public final int mode;
    public final long time;

    public LifecycleTask(SessionController controller, long time, int mode) {
        this.mode = mode;
        this.time = time;
        this.owner = controller;
    }

    @Override
    public final void run() {
        SessionController controller;
        switch (this.mode) {
            case 0:
                controller = this.owner;
                // Check the thread and make sure the main-thread handler exists
                controller.checkThread();
                controller.ensureHandler();
                MeasurementContext context = (MeasurementContext) controller.host;

                Logger log = context.logger;
                MeasurementContext.requireActive(log);
                long time = this.time;
                log.debug.logValue(time, "Activity resumed, time");

                // With engagementOnResume on, tracking restarts if the option is enabled or the
                // controller is still enabled (it is cleared further down); with the flag off,
                // pauseFlag decides when the option is off.
                if (context.settings.isFlagOn(null, SettingKeys.engagementOnResume)) {
                    if (context.settings.isOptionEnabled() || controller.enabled) {

                        // Restart engagement tracking
                        ((SessionController) controller.engagementTracker.controller).checkThread();
                        ((DelayedAction) controller.engagementTracker.timer).cancel();
                        // Moving both marks to the resume time makes the next engagement beat
                        // count from here, not from before the pause.
                        controller.engagementTracker.startTime = time;
                        controller.engagementTracker.lastTime = time;
                    }
                } else {
                    boolean restart = context.settings.isOptionEnabled();
                    if (!restart) {
                        ConfigHolder sc = context.configHolder;
                        MeasurementContext.requireConfig(sc);
                        restart = sc.pauseFlag.get();
                    }
                    if (restart) {
                        // Restart engagement tracking
                        ((SessionController) controller.engagementTracker.controller).checkThread();
                        ((DelayedAction) controller.engagementTracker.timer).cancel();
                        controller.engagementTracker.startTime = time;
                        controller.engagementTracker.lastTime = time;
                    }
                }

                // Cancel the pending pause handling
                StateHolder pending = controller.pendingTask;
                SessionController pendingController = (SessionController) pending.owner;
                pendingController.checkThread();
                DeferredDispatch task = (DeferredDispatch) pending.task;
                // task is null if no pause dispatch has been stored, and removeCallbacks is
                // skipped.
                if (task != null) {
                    pendingController.handler.removeCallbacks(task);
                }
                MeasurementContext pendingContext = (MeasurementContext) pendingController.host;
                ConfigHolder sc2 = pendingContext.configHolder;
                MeasurementContext.requireConfig(sc2);
                // Cleared on resume, so the restart check above sees pauseFlag set only if
                // something sets it again before a later resume.
                sc2.pauseFlag.set(false);

                // Clear the enabled state
                pendingController.checkThread();
                pendingController.enabled = false;

                // Retry a pending trigger URI registration
                if (pendingContext.settings.isFlagOn(null, SettingKeys.triggerRetryOnResume)) {
                    TriggerManager triggers = pendingContext.triggerManager;
                    MeasurementContext.requireInitialized(triggers);
                    // Registration is retried only while the trigger manager has retryPending set.
                    if (triggers.retryPending) {
                        MeasurementContext.requireActive(pendingContext.logger);
                        pendingContext.logger.debug.log("Retrying trigger URI registration in foreground");
                        MeasurementContext.requireInitialized(triggers);
                        triggers.registerTriggers();
                    }
                }

                // Pass the current wall-clock time to the upload timer
                CallbackDispatcher hv = controller.uploadTimer;
                SessionController hvController = (SessionController) hv.target;
                hvController.checkThread();
                MeasurementContext hvContext = (MeasurementContext) hvController.host;
                // The upload timer receives wall-clock milliseconds, and only while measurement is
                // enabled.
                if (hvContext.isEnabled()) {
                    hvContext.clock.getClass();
                    long currTime = System.currentTimeMillis();
                    hv.dispatch(currTime);
                }
                return;
            default:
                controller = this.owner;
                // Check the thread and make sure the main-thread handler exists
                controller.checkThread();
                controller.ensureHandler();
                MeasurementContext context2 = (MeasurementContext) controller.host;
                Logger log2 = context2.logger;
                MeasurementContext.requireActive(log2);
                long time2 = this.time;
                log2.debug.logValue(time2, "Activity paused, time");

                // Handle the pause after a delay
                StateHolder pending2 = controller.pendingTask;
                SessionController pendingController2 = (SessionController) pending2.owner;
                ((MeasurementContext) pendingController2.host).clock.getClass();
                long realTime = System.currentTimeMillis();
                // The dispatch keeps the wall-clock time of its creation and the pause time from
                // the caller; storing it in pending2.task lets a resume find and cancel it.
                DeferredDispatch pendingDispatch = new DeferredDispatch(pending2, realTime, time2);
                pending2.task = pendingDispatch;
                // 2000 ms delay: a resume within that window removes the dispatch before it runs.
                pendingController2.handler.postDelayed(pendingDispatch, 2000);

                // Cancel the engagement timer
                if (context2.settings.isOptionEnabled()) {
                    ((DelayedAction) controller.engagementTracker.timer).cancel();
                }
                break;
        }
    }
}
