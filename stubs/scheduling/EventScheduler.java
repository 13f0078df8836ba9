package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/**
 * Stands in for DefaultScheduler of the served data transport runtime, which is public there but
 * keeps private the event store field the program's merged code reads: only the members the program
 * calls. Stores events and schedules their upload.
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
