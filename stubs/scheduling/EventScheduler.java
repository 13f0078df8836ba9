package scheduling;

import transport.TransportTarget;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * only the members the program calls. Stores events and schedules their upload.
 */
public class EventScheduler {

    /** Plans an upload for a destination. */
    public interface WorkScheduler {
        void schedule(TransportTarget destination, int attemptNumber, boolean force);
    }

    /** The store events are written to. */
    public final Object eventStore;
    public final WorkScheduler workScheduler;

    public EventScheduler(Object eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
