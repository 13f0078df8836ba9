package actions;

import app.callbacks.TimestampUpdate;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Stand-in for a private lambda of the served data transport runtime's SQLiteEventStore (the one
 * recordNextCallTime runs), under the name DroppedEventRecorder builds it by: it is a
 * {@link TimestampUpdate}, the name the retry job and the event store use for the same work. It
 * stores the time of the next upload attempt for a destination.
 */
public final class InsertEvent extends TimestampUpdate {

    public InsertEvent(long timestamp, TransportContext event) {
        super(timestamp, event);
    }
}
