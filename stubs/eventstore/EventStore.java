package eventstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.Iterator;

import app.core.MeasurementContext;
import app.crashlytics.events.DroppedEventRecorder;
import app.encoding.Encoding;
import cursors.CursorHandler;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

/**
 * Stands in for SQLiteEventStore of the served data transport runtime, which is public there but
 * has a package-private constructor and keeps private or package-private the members the program's
 * merged code reads (its config, clocks, package name provider and transaction and cursor helpers):
 * the SQLite store of events waiting for upload (events, with their long payloads in chunks in
 * event_payloads, their metadata in event_metadata and their destinations in transport_contexts),
 * of the counts of dropped events (log_event_dropped) and of the last metrics upload
 * (global_log_event_state). The measurement session uses the same class for the screen parameters
 * each engagement event carries.
 */
public class EventStore {

    /** The store's time source, in milliseconds. */
    public interface Clock {
        long now();

        /** The same time, under the name the metrics report (MultiTask) reads it by. */
        default long getTime() {
            return now();
        }
    }

    /** The measurement context this store belongs to, when it is the measurement's store. */
    public Object context;

    /** The parameters of the screen on show ("_sn" name, "_sc" class, "_si" id); empty when none. */
    public final Bundle screenInfo = new Bundle();

    /** The encoding of a payload stored without one. */
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public final Clock clock;

    public final StoreConfig config;

    /** Gives the app's package name, for the metrics report. */
    public final Provider packageNameProvider;

    private final SQLiteOpenHelper helper;

    /** The measurement session's store: no database. */
    public EventStore(Object context) {
        this.context = context;
        this.clock = System::currentTimeMillis;
        this.config = StoreConfig.DEFAULT;
        this.packageNameProvider = () -> null;
        this.helper = null;
    }

    /** An event store kept in the named database file of the app. */
    public EventStore(final Context appContext, String databaseName, Clock clock, StoreConfig config) {
        this.context = appContext;
        this.clock = clock;
        this.config = config;
        this.packageNameProvider = appContext::getPackageName;
        this.helper = new SQLiteOpenHelper(appContext, databaseName, null, 1) {
            /** Deleting an event also deletes its payload chunks and metadata. */
            @Override
            public void onConfigure(SQLiteDatabase db) {
                db.setForeignKeyConstraintsEnabled(true);
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER, payload_encoding TEXT, code INTEGER, num_attempts INTEGER NOT NULL, inline BOOLEAN NOT NULL DEFAULT 1, payload BLOB, product_id INTEGER, pseudonymous_id TEXT, experiment_ids_clear_blob BLOB, experiment_ids_encrypted_blob BLOB)");
                db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL REFERENCES events(_id) ON DELETE CASCADE, bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL REFERENCES events(_id) ON DELETE CASCADE, name TEXT NOT NULL, value TEXT NOT NULL)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY(log_source, reason))");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
                db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{clock.now()});
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        if (this.helper == null) {
            throw new IllegalStateException("This store has no database");
        }
        return this.helper.getWritableDatabase();
    }

    /** Same as runInTransaction. */
    public Object inTransaction(Object work) {
        return runInTransaction(work);
    }

    /** Runs the work (a StoreCallback, StoreFunction or Function) on the database inside one transaction and gives its result. */
    public Object runInTransaction(Object work) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result;
            if (work instanceof StoreCallback) {
                result = ((StoreCallback) work).apply(database);
            } else if (work instanceof StoreFunction) {
                result = ((StoreFunction) work).transform(database);
            } else {
                result = ((io.reactivex.rxjava3.functions.Function) work).apply(database);
            }
            database.setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        } finally {
            database.endTransaction();
        }
    }

    /** Reads the rows with the handler, then closes the cursor. */
    public static Object readCursor(Cursor cursor, CursorHandler handler) {
        try {
            return handler.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The ids as an SQL list, e.g. "(4,9)". */
    public static String toInClause(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    /** Adds count to the events dropped from the log source for the reason. */
    public void recordDropped(long count, LogEventDropped.Reason reason, String logSource) {
        runInTransaction(new DroppedEventRecorder(count, logSource, reason));
    }

    public void recordLogEvent(long count, LogEventDropped.Reason reason, String logSource) {
        recordDropped(count, reason, logSource);
    }

    /** Adds count to the events dropped from the log source for the reason (stored by its number). */
    public void recordDroppedEvent(final long count, final LogEventDropped.Reason reason, final String logSource) {
        runInTransaction(new StoreCallback() {
            @Override
            public Object apply(Object database) {
                SQLiteDatabase db = (SQLiteDatabase) database;
                String[] args = {logSource, Integer.toString(reason.getNumber())};
                db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", args);
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?", new Object[]{count, args[0], args[1]});
                return null;
            }
        });
    }

    /** The row id of the destination in transport_contexts, or null when it has none. */
    public static Long findContextId(SQLiteDatabase database, TransportContext destination) {
        StringBuilder where = new StringBuilder("backend_name = ? and priority = ?");
        java.util.ArrayList<String> args = new java.util.ArrayList<>();
        args.add(destination.getBackendName());
        args.add(String.valueOf(PriorityMapping.toInt(destination.getPriority())));
        if (destination.getExtras() != null) {
            where.append(" and extras = ?");
            args.add(android.util.Base64.encodeToString(destination.getExtras(), 0));
        } else {
            where.append(" and extras is null");
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, where.toString(), args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** For the measurement's store: throws unless the caller runs on the measurement worker. */
    public void checkOnWorkerThread() {
        if (this.context instanceof MeasurementContext) {
            ((MeasurementContext) this.context).executor.checkThread();
        }
    }

    /** The screen parameters to merge into an event; a foreground hit adds "_fg". */
    public final synchronized Bundle getScreenInfo(boolean foregroundHit) {
        Bundle bundle = new Bundle(this.screenInfo);
        if (foregroundHit) {
            bundle.putLong("_fg", 1L);
        }
        return bundle;
    }

    /**
     * The stored events of one destination (backend, priority and extras), in row order and at most
     * limit of them, each with its payload and no metadata yet (MultiTask mode 13 reads the rows).
     */
    public java.util.ArrayList<PersistedEvent> query(SQLiteDatabase database, TransportContext destination, int limit) {
        java.util.ArrayList<PersistedEvent> events = new java.util.ArrayList<>();
        Long contextId = findContextId(database, destination);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline", "product_id", "pseudonymous_id", "experiment_ids_clear_blob", "experiment_ids_encrypted_blob"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(limit));
        try {
            new app.adapter.MultiTask(this, events, destination, 13).transform(cursor);
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Closes the database, when the store has one. */
    public void close() {
        if (this.helper != null) {
            this.helper.close();
        }
    }
}
