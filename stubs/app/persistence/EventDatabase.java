package app.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import eventstore.StoreCallback;
import eventstore.StoreConfig;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import eventstore.EventStore;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;

/**
 * Stands in for SQLiteEventStore of the served data transport runtime (public there, but with a
 * package-private constructor and the private members the upload workers' merged code reads): the
 * event store as the upload workers use it: the runtime's event store over the tables of {@link
 * EventStore}, which also runs their critical sections, each in one transaction.
 */
public class EventDatabase extends EventStore implements SynchronizationGuard, com.google.android.datatransport.runtime.scheduling.persistence.EventStore {

    /** Events that have failed this many uploads are dropped. */
    private static final int MAX_ATTEMPTS = 16;

    public EventDatabase(Context appContext, String databaseName, EventStore.Clock clock, StoreConfig config) {
        super(appContext, databaseName, clock, config);
    }

    public final void recordDroppedEvents(int count, LogEventDropped.Reason reason, String logSource) {
        recordDropped(count, reason, logSource);
    }

    /** Runs the task inside one transaction and gives its result. */
    public final Object runCritical(final SynchronizationGuard.CriticalSection task) {
        return runCriticalSection(task);
    }

    /** Runs the section inside one transaction, so no other store work sees it half done, and gives its result. */
    @Override
    @SuppressWarnings("unchecked")
    public final <T> T runCriticalSection(final SynchronizationGuard.CriticalSection<T> section) {
        return (T) runInTransaction(new eventstore.StoreCallback() {
            @Override
            public Object apply(Object database) {
                return section.execute();
            }
        });
    }

    /** Stores the event for the destination (MultiTask mode 12); null when the store is full. */
    @Override
    public PersistedEvent persist(TransportContext destination, EventInternal event) {
        long id = (Long) runInTransaction(new app.adapter.MultiTask(this, event, destination, 12));
        return id < 1 ? null : PersistedEvent.create(id, destination, event);
    }

    /** Counts one more attempt for each event, then drops the events that reached the limit of attempts. */
    @Override
    public void recordFailure(Iterable<PersistedEvent> events) {
        final String[] ids = ids(events);
        if (ids.length == 0) {
            return;
        }
        runInTransaction(new StoreCallback() {
            @Override
            public Object apply(Object database) {
                SQLiteDatabase db = (SQLiteDatabase) database;
                db.execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id IN " + placeholders(ids.length), ids);
                String[] limit = {String.valueOf(MAX_ATTEMPTS)};
                Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= ? GROUP BY transport_name", limit);
                try {
                    while (cursor.moveToNext()) {
                        recordDropped(cursor.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
                    }
                } finally {
                    cursor.close();
                }
                db.delete("events", "num_attempts >= ?", limit);
                return null;
            }
        });
    }

    /** Removes the events, which were uploaded. */
    @Override
    public void recordSuccess(Iterable<PersistedEvent> events) {
        String[] ids = ids(events);
        if (ids.length > 0) {
            getDatabase().delete("events", "_id IN " + placeholders(ids.length), ids);
        }
    }

    /** When the destination may be uploaded to next; 0 when no time is stored. */
    @Override
    public long getNextCallTime(TransportContext destination) {
        Cursor cursor = getDatabase().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[]{destination.getBackendName(), String.valueOf(PriorityMapping.toInt(destination.getPriority()))});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void recordNextCallTime(TransportContext destination, long timestampMs) {
        runInTransaction(new app.callbacks.TimestampUpdate(timestampMs, destination));
    }

    /** Whether any event waits for the destination. */
    @Override
    public boolean hasPendingEventsFor(TransportContext destination) {
        SQLiteDatabase database = getDatabase();
        Long contextId = findContextId(database, destination);
        if (contextId == null) {
            return false;
        }
        Cursor cursor = database.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        try {
            return cursor.moveToNext();
        } finally {
            cursor.close();
        }
    }

    /** The next events to upload for the destination, with their metadata (PipelineFunction's default mode). */
    @Override
    @SuppressWarnings("unchecked")
    public Iterable<PersistedEvent> loadBatch(TransportContext destination) {
        return (Iterable<PersistedEvent>) runInTransaction(new app.ui4.PipelineFunction(2, this, destination));
    }

    /** Every destination that has at least one event (ui3 CallbackDispatcher's default kind). */
    @Override
    @SuppressWarnings("unchecked")
    public Iterable<TransportContext> loadActiveContexts() {
        return (Iterable<TransportContext>) runInTransaction(new app.ui3.CallbackDispatcher(29));
    }

    /** Drops the events older than the retention time (ContentCommitCallback kind 26); gives how many. */
    @Override
    public int cleanUp() {
        return (Integer) new app.crashlytics.events.ContentCommitCallback(26, this).runDatabaseTask();
    }

    /** The row ids of the events, as query arguments. */
    private static String[] ids(Iterable<PersistedEvent> events) {
        ArrayList<String> ids = new ArrayList<>();
        for (PersistedEvent event : events) {
            ids.add(String.valueOf(event.getId()));
        }
        return ids.toArray(new String[0]);
    }

    /** "(?,?,…)" with count marks. */
    private static String placeholders(int count) {
        StringBuilder marks = new StringBuilder("(");
        for (int i = 0; i < count; i++) {
            marks.append(i == 0 ? "?" : ",?");
        }
        return marks.append(')').toString();
    }
}
