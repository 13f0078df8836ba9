package app.callbacks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.transport.TransportTarget;
import eventstore.StoreCallback;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * stores the time of the next upload attempt for a backend (table transport_contexts, made when
 * missing).
 */
public final class TimestampUpdate implements StoreCallback {

    public final long nextTime;
    public final TransportTarget transport;

    public TimestampUpdate(long nextTime, TransportTarget transport) {
        this.nextTime = nextTime;
        this.transport = transport;
    }

    @Override
    public Object apply(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (backend_name TEXT PRIMARY KEY, next_request_ms INTEGER NOT NULL)");
        ContentValues values = new ContentValues();
        values.put("backend_name", this.transport.backendName);
        values.put("next_request_ms", this.nextTime);
        db.insertWithOnConflict("transport_contexts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        return null;
    }
}
