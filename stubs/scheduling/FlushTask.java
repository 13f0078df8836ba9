package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import eventstore.EventStore;

/**
 * Stands in for WorkInitializer of the served data transport runtime (scheduling.jobscheduling),
 * which is public there but has a package-private constructor and keeps private the store and
 * scheduler fields the program's merged code reads: plans an upload for every destination of a
 * store that has events waiting, through its scheduler.
 */
public class FlushTask {

    public final EventStore store;
    public final WorkScheduler sender;

    public FlushTask(EventStore store, WorkScheduler sender) {
        this.store = store;
        this.sender = sender;
    }
}
