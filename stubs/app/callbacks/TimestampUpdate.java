package app.callbacks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import eventstore.StoreCallback;

/**
 * Stand-in for a private lambda of the served data transport runtime's SQLiteEventStore (the one
 * recordNextCallTime runs): stores the time of the next upload attempt for a destination in its
 * transport_contexts row (backend, priority and extras), adding the row when it has none.
 */
public class TimestampUpdate implements StoreCallback {

    public final long nextTime;
    public final TransportContext transport;

    public TimestampUpdate(long nextTime, TransportContext transport) {
        this.nextTime = nextTime;
        this.transport = transport;
    }

    @Override
    public Object apply(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", this.nextTime);
        String backendName = this.transport.getBackendName();
        String priority = String.valueOf(PriorityMapping.toInt(this.transport.getPriority()));
        int updated = db.update("transport_contexts", values, "backend_name = ? and priority = ?", new String[]{backendName, priority});
        if (updated < 1) {
            values.put("backend_name", backendName);
            values.put("priority", Integer.valueOf(priority));
            byte[] extras = this.transport.getExtras();
            if (extras != null) {
                values.put("extras", Base64.encodeToString(extras, 0));
            }
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}
