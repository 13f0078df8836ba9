package app.persistence;

import android.content.Context;

import eventstore.StoreConfig;
import drops.DropReason;
import eventstore.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * the event store as the upload workers use it: it also runs their critical sections, each in one
 * transaction.
 */
public class EventDatabase extends EventStore implements SynchronizationGuard {

    public EventDatabase(Context appContext, String databaseName, EventStore.Clock clock, StoreConfig config) {
        super(appContext, databaseName, clock, config);
    }

    public final void recordDroppedEvents(int count, DropReason reason, String logSource) {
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
}
