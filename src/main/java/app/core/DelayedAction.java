/*
 * Task whose runTask body is chosen by mode: 0 records an engagement beat for an EngagementTracker
 * and updates the timer state, 1 starts an upload for an UploadTask, and any other value sends the
 * next queued trigger notification for a TriggerService and then reschedules. Each branch casts
 * target without a check, so the object passed to the constructor must match the mode or runTask
 * throws ClassCastException.
 */
package app.core;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import compat.BroadcastCompat;

public final class DelayedAction extends Task {
    public final int mode;
    public final Object target;

    public DelayedAction(Object target, AppServices services, int mode) {
        super(services);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void runTask() {
        switch (mode) {
            case 0:
                EngagementTracker tracker = (EngagementTracker) this.target;
                SessionController controller = (SessionController) tracker.controller;
                controller.checkThread();
                MeasurementContext context = (MeasurementContext) controller.host;
                // getClass only dereferences the clock, so a null clock fails here; the time
                // itself is read straight from SystemClock.
                context.clock.getClass();
                // With force and recovered both false, a beat under 1000 ms since the tracker's
                // start is logged and dropped, and otherwise an _e event is sent and the timer is
                // rescheduled.
                tracker.recordEngagement(SystemClock.elapsedRealtime(), false, false);

                TimerState timerState = context.timerState;
                MeasurementContext.requireCreated(timerState);
                context.clock.getClass();
                timerState.update(SystemClock.elapsedRealtime());
                break;
            case 1:
                UploadTask task = (UploadTask) this.target;
                task.assertActive();
                Logger log = ((MeasurementContext) task.host).logger;
                MeasurementContext.requireActive(log);
                log.debug.log("Starting upload from DelayedRunnable");
                task.uploader.startUpload();
                break;
            default:
                // Notify the next queued package that triggers are available
                TriggerService service = (TriggerService) this.target;
                service.getTaskExecutor().checkThread();
                // pollFirst returns null on an empty queue; then no broadcast is sent, but
                // scheduleNext still runs.
                String packageName = service.pendingPackages.pollFirst();
                if (packageName != null) {
                    service.getClock().getClass();
                    // Stored as elapsed-realtime milliseconds, not wall-clock time.
                    service.lastNotifyTime = SystemClock.elapsedRealtime();
                    service.getLogger().debug.logValue(packageName, "Sending trigger URI notification to app");
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    intent.setPackage(packageName);
                    Context context2 = service.measurement.appContext;
                    // From API 34 on, the broadcast carries a BroadcastOptions bundle; older
                    // releases use the plain sendBroadcast.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        context2.sendBroadcast(intent);
                    } else {
                        BroadcastCompat.sendBroadcast(context2, intent, BroadcastCompat.prepare(BroadcastOptions.makeBasic()).toBundle());
                    }
                }
                service.scheduleNext();
                break;
        }
    }
}
