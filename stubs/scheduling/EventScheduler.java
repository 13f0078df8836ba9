package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. Stores events and schedules their upload.
 */
public class EventScheduler {

    /** The store events are written to. */
    public final Object eventStore;
    public final WorkScheduler workScheduler;

    public EventScheduler(Object eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
