/*
 * Serves two roles chosen by constructor. Built with a DelegatingExecutor, it acts as a Scheduler
 * that submits a one-shot Runnable or Callable after a delay. Built with an UploadManager, execute
 * counts one more attempt for each listed event, drops events that reached the retry limit, and
 * then stores the next time for a transport.
 */
package app.concurrent;

import app.callbacks.TimestampUpdate;
import app.dispatch2.CallableTask;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import app.persistence.EventDatabase;
import com.google.android.datatransport.runtime.TransportContext;
import app.upload.UploadManager;
import app.zenderen.util.TextChangeListener;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryJob implements Scheduler, SynchronizationGuard.CriticalSection {
    public final int mode;
    /**
     * Holds a DelegatingExecutor for scheduling or an UploadManager for execute.
     */
    public final Object target;
    public final Object payload;
    public final long delay;
    /**
     * Holds a TimeUnit for scheduling or, from the second constructor, the TransportContext whose
     * next time execute records.
     */
    public final Object unit;

    public EventRetryJob(DelegatingExecutor target, Object payload, long delay, TimeUnit unit, int mode) {
  	this.mode = mode;
      this.target = target;
      this.payload = payload;
      this.delay = delay;
      this.unit = unit;
    }

    public EventRetryJob(UploadManager store, Iterable ids, TransportContext trigger, long delay) {
  	this.mode = 2;
      this.target = store;
      this.payload = ids;
      this.unit = trigger;
      this.delay = delay;
  }

    @Override
    public final ScheduledFuture schedule(TextChangeListener callback) {
    	switch (this.mode) {
    	default: {
    	    DelegatingExecutor executor = (DelegatingExecutor) this.target;
    	    // Modes other than 0 treat payload as a Callable and schedule one CallableTask that
    	    // runs after delay in unit.
    	    return executor.scheduledExecutor.schedule(new CallableTask(executor, (Callable) this.payload, callback, 1), this.delay, (TimeUnit) this.unit);
    	}
    	case 0: {
        DelegatingExecutor executor = (DelegatingExecutor) this.target;
        // Mode 0 treats payload as a Runnable; its ExecutorDispatchRunnable in mode 1 hands the
        // task to the plain executor, which completes the future with null or the failure.
        return executor.scheduledExecutor.schedule(new ExecutorDispatchRunnable(executor, (Runnable) this.payload, callback, 1), this.delay, (TimeUnit) this.unit);
    	}
    	}
    }

    @Override // app.work.UnitOfWork
    public Object execute() {
        UploadManager manager = (UploadManager) this.target;
        EventDatabase store = manager.eventStore;
        store.getClass();
        Iterable iterable = (Iterable) this.payload;
        // An empty id list skips the whole transaction, but the next-time update below still runs.
        if (iterable.iterator().hasNext()) {
            String idList = EventDatabase.toInClause(iterable);
            SQLiteDatabase database = store.getDatabase();
            database.beginTransaction();
            try {
                // The ids are spliced in as an IN list built by toInClause; the increment comes
                // first, so a listed event at 15 attempts reaches 16 and is dropped in this same
                // call.
                database.compileStatement("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + idList).execute();
                // Counting per transport_name before the DELETE, at the same threshold of 16,
                // makes the recorded drop counts match the rows removed.
                Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (rawQuery.moveToNext()) {
                        store.recordDroppedEvents(rawQuery.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, rawQuery.getString(1));
                    }
                } finally {
                    rawQuery.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                // Without this mark, endTransaction rolls back the increment and the delete
                // together.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // delay is an offset on the current clock time; for example, time 1000 plus delay 500
        // stores 1500.
        long nextTime = manager.clock.getTime() + this.delay;
        TransportContext transport = (TransportContext) this.unit;
        store.runInTransaction(new TimestampUpdate(nextTime, transport));
        return null;
    }
}
