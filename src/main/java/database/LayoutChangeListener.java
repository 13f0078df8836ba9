package database;

import androidx.room.PooledConnection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A pooled Room connection as InsertionAdapters.runInTransaction uses it: runs a block on a
 * statement prepared from SQL.
 */
public final class LayoutChangeListener {

    public final PooledConnection connection;

    public LayoutChangeListener(PooledConnection connection) {
        this.connection = connection;
    }

    /**
     * Prepares sql, runs block on the statement and returns its result, or the suspend marker
     * while the connection is not yet free.
     */
    public final Object runPrepared(String sql, Function1 block, Continuation continuation) {
        return this.connection.usePrepared(sql, block, continuation);
    }
}
