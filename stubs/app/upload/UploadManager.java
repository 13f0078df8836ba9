package app.upload;

import app.persistence.EventDatabase;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * the upload side of the event store: the store and the clock the next attempt is timed by.
 */
public class UploadManager {

    /** The upload clock, in milliseconds. */
    public interface Clock {
        long getTime();
    }

    public final EventDatabase eventStore;
    public final Clock clock;

    public UploadManager(EventDatabase eventStore, Clock clock) {
        this.eventStore = eventStore;
        this.clock = clock;
    }
}
