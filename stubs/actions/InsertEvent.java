package actions;

import app.callbacks.TimestampUpdate;

import com.google.android.datatransport.runtime.TransportContext;

import eventstore.StoreCallback;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * stores the time of the next upload attempt for a destination, as {@link TimestampUpdate} does.
 */
public final class InsertEvent implements StoreCallback {

    public final long timestamp;
    public final TransportContext event;

    public InsertEvent(long timestamp, TransportContext event) {
        this.timestamp = timestamp;
        this.event = event;
    }

    @Override
    public Object apply(Object database) {
        return new TimestampUpdate(this.timestamp, this.event).apply(database);
    }
}
