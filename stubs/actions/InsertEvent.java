package actions;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import events.StoredEvent;
import eventstore.StoreCallback;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * writes one event into the events table with the time it was stored at; gives its row id.
 */
public final class InsertEvent implements StoreCallback {

    public final long timestamp;
    public final StoredEvent event;

    public InsertEvent(long timestamp, StoredEvent event) {
        this.timestamp = timestamp;
        this.event = event;
    }

    @Override
    public Object apply(Object database) {
        ContentValues values = new ContentValues();
        values.put("transport_name", this.event.transportName);
        values.put("timestamp_ms", this.timestamp);
        values.put("payload", this.event.payload);
        values.put("num_attempts", 0);
        return ((SQLiteDatabase) database).insert("events", null, values);
    }
}
