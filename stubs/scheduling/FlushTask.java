package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import eventstore.EventStore;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * plans an upload for every destination of a store that has events waiting, through its scheduler.
 */
public class FlushTask {

    public final EventStore store;
    public final WorkScheduler sender;

    public FlushTask(EventStore store, WorkScheduler sender) {
        this.store = store;
        this.sender = sender;
    }
}
