package app.cast;

import java.util.ArrayList;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import util.AppUtils;

/**
 * Runs a playlist statement over a list of card numbers: the SQL carries one placeholder per
 * number and then one for the member number. Mode 0 executes it and returns how many rows
 * changed; mode 1 reads the first column of its first row as a count (0 without a row).
 */
public final class PlaylistDeleteQuery implements Function1 {
    public final int size;
    public final int memberNo;
    public final int mode;
    public final String sql;
    public final ArrayList ids;

    public PlaylistDeleteQuery(int size, int memberNo, int mode, String sql, ArrayList ids) {
        this.size = size;
        this.memberNo = memberNo;
        this.mode = mode;
        this.sql = sql;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection database = (SQLiteConnection) obj;
        SQLiteStatement statement = database.prepare(this.sql);
        try {
            int index = 1;
            for (Object id : this.ids) {
                statement.bindLong(index, ((Number) id).longValue());
                index++;
            }
            statement.bindLong(this.size + 1, this.memberNo);
            Integer result;
            if (this.mode == 0) {
                statement.step();
                result = AppUtils.getChangesCount(database);
            } else {
                result = statement.step() ? (int) statement.getLong(0) : 0;
            }
            statement.close();
            return result;
        } catch (Throwable e) {
            statement.close();
            throw e;
        }
    }
}
