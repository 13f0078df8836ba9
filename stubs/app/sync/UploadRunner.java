package app.sync;

import android.content.Context;

import app.guard.SyncGuard;
import app.persistence.EventQueue;

import java.util.ArrayList;
import java.util.List;

import app.transport.TransportTarget;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. Uploads stored events, one destination at a time: its
 * context for the network check, the lock it runs store work under, the store and the scheduler
 * of later attempts.
 */
public class UploadRunner {

    public final Context context;
    public final SyncGuard guard;
    public final EventQueue eventQueue;
    public final RetryScheduler scheduler;
    /** The destinations uploaded so far, in order. */
    public final List<TransportTarget> uploaded = new ArrayList<>();

    public UploadRunner(Context context, SyncGuard guard, EventQueue eventQueue, RetryScheduler scheduler) {
        this.context = context;
        this.guard = guard;
        this.eventQueue = eventQueue;
        this.scheduler = scheduler;
    }

    /**
     * Uploads the destination's events. No data transport backend is served, so nothing is sent:
     * the destination is recorded as uploaded and no further attempt is planned.
     */
    public void upload(TransportTarget destination, int attemptNumber) {
        synchronized (this.uploaded) {
            this.uploaded.add(destination);
        }
    }
}
