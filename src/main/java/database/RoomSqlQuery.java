package database;

import java.util.TreeMap;

/**
 * A query with its SQL and argument count, kept in a pool by capacity (as Room's
 * RoomSQLiteQuery): InsertionAdapters.acquireQuery reuses the smallest pooled query that fits.
 */
public final class RoomSqlQuery {

    /** Pooled queries by capacity. */
    public static final TreeMap queryPool = new TreeMap();

    /** How many arguments this query can hold. */
    public final int capacity;
    public String sql;
    /** How many arguments the current use binds. */
    public int argCount;

    public RoomSqlQuery(int capacity) {
        this.capacity = capacity;
    }

    /** Returns this query to the pool for reuse. */
    public final void release() {
        synchronized (queryPool) {
            queryPool.put(this.capacity, this);
        }
    }
}
