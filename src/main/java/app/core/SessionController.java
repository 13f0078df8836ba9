/*
 * Coordinates foreground timing for a measurement session. It owns the EngagementTracker, whose
 * mode-0 DelayedAction timer records engagement beats. It also owns the pendingTask holder used
 * for deferred pause handling, the upload-time dispatcher and a lazily created main-looper
 * handler.
 */
package app.core;

import android.os.Looper;
import android.os.SystemClock;

import app.dispatch2.CallbackDispatcher;
import state.StateHolder;
import threading.LooperHandler;

public final class SessionController extends SessionTracker {
    /**
     * Cleared by LifecycleTask when an activity resumes.
     */
    public boolean enabled = true;
    public final CallbackDispatcher uploadTimer = new CallbackDispatcher(8, this);

    public final EngagementTracker engagementTracker;
    public final StateHolder pendingTask;

    public LooperHandler handler;

    @Override
    public final boolean isSessionActive() {
        return false;
    }

    public SessionController(MeasurementContext context) {
        super(context);
        EngagementTracker tracker = new EngagementTracker();
        tracker.controller = this;
        // Mode 0 makes the timer's runTask record engagement for this tracker.
        tracker.timer = new DelayedAction(tracker, (MeasurementContext) this.host, 0);
        ((MeasurementContext) this.host).clock.getClass();
        // Both marks start at the current elapsed realtime, so the first beat measures from
        // construction.
        tracker.lastTime = tracker.startTime = SystemClock.elapsedRealtime();
        this.engagementTracker = tracker;
        this.pendingTask = new StateHolder(2, this);
    }

    public final void ensureHandler() {
        this.checkThread();
        if (this.handler == null) {
            // Made on first use; LifecycleTask calls ensureHandler before posting to or removing
            // from the handler.
            this.handler = new LooperHandler(Looper.getMainLooper(), 6);
        }
    }

    /** Ends the session: stops its engagement timer and starts engagement timing afresh. */
    public final void endSession() {
        this.checkThread();
        ((DelayedAction) this.engagementTracker.timer).cancel();
        long now = SystemClock.elapsedRealtime();
        this.engagementTracker.startTime = now;
        this.engagementTracker.lastTime = now;
    }
}
