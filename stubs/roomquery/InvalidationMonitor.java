package roomquery;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the invalidation tracker of the served Room runtime (its trigger-based tracker is
 * internal there): whether a refresh of the invalidated tables is pending, how many observers
 * wait for it, and where the refresh runs (BackgroundTask kind 24).
 */
public final class InvalidationMonitor {

    /** Observers of table changes. */
    public int observerCount;
    /** Set while a refresh is pending. */
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    /** The database whose coroutine scope the refresh runs in (a androidx.room.RoomDatabase). */
    public final androidx.room.RoomDatabase database;
    /** The context the refresh runs with. */
    public final CoroutineContext context;
    /** Refreshes run so far. */
    public int refreshes;

    public InvalidationMonitor(androidx.room.RoomDatabase database, CoroutineContext context) {
        this.database = database;
        this.context = context;
    }
}
