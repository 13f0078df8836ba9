package app.upload;

import app.persistence.EventDatabase;

/**
 * Stands in for Uploader of the served data transport runtime (scheduling.jobscheduling) as its
 * retry code uses it: the class is public there, but the fields the program's merged code reads are
 * private: the upload side of the event store: the store and the clock the next attempt is timed
 * by.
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
