package app.sync;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Uploader of the served data transport runtime (scheduling.jobscheduling), which is
 * public there but keeps private the fields the program's merged code reads: only the members the
 * program calls. Uploads stored events, one destination at a time: its context for the network
 * check, the lock it runs store work under, the store and the scheduler of later attempts.
 */
public class UploadRunner {

    public final Context context;
    public final SynchronizationGuard guard;
    public final EventStore eventQueue;
    public final WorkScheduler scheduler;
    /** The destinations uploaded so far, in order. */
    public final List<TransportContext> uploaded = new ArrayList<>();

    public UploadRunner(Context context, SynchronizationGuard guard, EventStore eventQueue, WorkScheduler scheduler) {
        this.context = context;
        this.guard = guard;
        this.eventQueue = eventQueue;
        this.scheduler = scheduler;
    }

    /**
     * Uploads the destination's events. No data transport backend is served, so nothing is sent:
     * the destination is recorded as uploaded and no further attempt is planned.
     */
    public void upload(TransportContext destination, int attemptNumber) {
        synchronized (this.uploaded) {
            this.uploaded.add(destination);
        }
    }
}
