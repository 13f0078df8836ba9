package app.ui3;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import util.AppUtils;

/**
 * Runs one SQL statement on a connection with the arguments bound in a Room query (BackgroundTask
 * kind 11, the playlist renumbering) and gives the number of rows it changed. The query goes back
 * to Room's pool once the statement has run.
 */
public final class BoundStatementTask implements Function1 {

    public final String sql;
    public final RoomSQLiteQuery query;

    public BoundStatementTask(String sql, RoomSQLiteQuery query) {
        this.sql = sql;
        this.query = query;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection database = (SQLiteConnection) connection;
        SQLiteStatement statement = database.prepare(this.sql);
        try {
            this.query.bindTo(statement);
            statement.step();
            return AppUtils.getChangesCount(database);
        } finally {
            statement.close();
            this.query.release();
        }
    }
}
