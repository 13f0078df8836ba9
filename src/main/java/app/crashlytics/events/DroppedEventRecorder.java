/*
 * Three callbacks share two objects and a long whose meaning depends on the path that reads them.
 * apply adds a drop count for one log source and reason, inserting the row when none exists.
 * runDatabaseTask inserts an event stamped at the clock's time plus an offset. handle passes a
 * deferred native session open on to the provided bridge.
 */
package app.crashlytics.events;

import actions.InsertEvent;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.TransportContext;
import eventstore.EventStore;
import eventstore.StoreCallback;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import scheduling.StoreTask;
import sessiondata.SessionRequest;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Field meaning depends on the path. In apply, config is a LogEventDropped.Reason, sessionId a log source and
 * timestamp a drop count. In runDatabaseTask, they are a TransportContext, a StoreTask and an offset.
 */
public final class DroppedEventRecorder implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection, StoreCallback {
    public final Object config;
    public final Object sessionId;
    public final long timestamp;

    @Override
    public final Object apply(Object object) {
        // Looks up the row for this source and reason, then either inserts it with the count or
        // adds the count to it. For example, an existing count of 3 plus 2 becomes 5. The reason
        // is stored as its numeric code.
        SQLiteDatabase database = (SQLiteDatabase)object;
        String[] arrstring = new String[2];
        int code = ((LogEventDropped.Reason)this.config).getNumber();
        String reason = Integer.toString(code);
        String logSource = (String)this.sessionId;
        arrstring[0] = logSource;
        arrstring[1] = reason;
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", arrstring);
        boolean bl;
        try {
            bl = cursor.getCount() > 0;
        }
        finally {
            // The cursor is closed in finally, so it is released even if getCount throws.
            cursor.close();
        }
        long l = this.timestamp;
        if (!bl) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", logSource);
            contentValues.put("reason", Integer.valueOf(code));
            contentValues.put("events_dropped_count", Long.valueOf(l));
            database.insert("log_event_dropped", null, contentValues);
            return null;
        }
        // The count is joined into the SQL text as a long, while source and reason stay bound
        // arguments.
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + l
                + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(code)});
        return null;
    }

    /** The critical section the store's guard runs: the database task. */
    @Override
    public final Object execute() {
        return runDatabaseTask();
    }

    public final Object runDatabaseTask() {
        StoreTask storeTask = (StoreTask)this.sessionId;
        // The offset is added to the clock's current time; for example, now at 10,000 plus 500
        // stamps the event 10,500. The insert then runs in the store's own transaction.
        long l = storeTask.clock.now() + this.timestamp;
        EventStore eventStore = storeTask.eventStore;
        TransportContext storedEvent = (TransportContext)this.config;
        eventStore.runInTransaction(new InsertEvent(l, storedEvent));
        return null;
    }

    @Override
    public final void handle(Provider provider) {
        NativeBridge nativeBridge = (NativeBridge)provider.get();
        SessionRequest sessionRequest = (SessionRequest)this.config;
        // Forwards the session id, time and request to the bridge that the provider returns.
        nativeBridge.deferOpenSession((String)this.sessionId, this.timestamp, sessionRequest);
    }

    public DroppedEventRecorder(long timestamp, Object sessionId, Object config) {
        this.sessionId = sessionId;
        this.config = config;
        this.timestamp = timestamp;
    }

    /**
     * Takes the same three values as the first constructor in another order, with the types of the
     * native session path.
     */
    public DroppedEventRecorder(String sessionId, long timestamp, SessionRequest config) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.config = config;
    }
}
