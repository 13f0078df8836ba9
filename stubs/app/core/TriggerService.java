package app.core;

import com.google.android.gms.common.util.Clock;

import java.util.ArrayDeque;

/**
 * Stand-in for an internal class of Google Analytics for Firebase (measurement), which no registry
 * serves. Tells apps that trigger URIs are available: each queued package gets one
 * "TRIGGERS_AVAILABLE" broadcast, one package per run of the notifier (a mode-2 DelayedAction),
 * runs spaced NOTIFY_INTERVAL_MS apart.
 */
public final class TriggerService extends MediaPlayerEngine<MeasurementContext> {

    public static final long NOTIFY_INTERVAL_MS = 1000L;

    /** Packages still to notify, first in first out. */
    public final ArrayDeque<String> pendingPackages = new ArrayDeque<>();

    /** Elapsed realtime of the last notification. */
    public long lastNotifyTime;

    public final DelayedAction notifier;

    public TriggerService(MeasurementContext context) {
        super(context);
        this.notifier = new DelayedAction(this, context, 2);
    }

    public final TaskExecutor getTaskExecutor() {
        return this.measurement.executor;
    }

    public final Clock getClock() {
        return this.measurement.clock;
    }

    public final Logger getLogger() {
        return this.measurement.logger;
    }

    /** Queues a package and schedules the notifier. */
    public final void addPackage(String packageName) {
        this.pendingPackages.add(packageName);
        scheduleNext();
    }

    /** Schedules the next run while packages are waiting; does nothing when the queue is empty. */
    public final void scheduleNext() {
        if (!this.pendingPackages.isEmpty() && !this.notifier.isScheduled()) {
            this.notifier.schedule(NOTIFY_INTERVAL_MS);
        }
    }

    /** Throws NullPointerException when the reference is null. */
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
}
