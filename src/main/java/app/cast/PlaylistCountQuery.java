package app.cast;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import util.AppUtils;

/**
 * One change to a single row of a member's playlist, returning how many rows changed. Mode 0
 * removes the row with the given id and card number; mode 1 moves the row with the given id to a
 * new list order (the other rows are shifted by PlaylistReorderQuery).
 */
public final class PlaylistCountQuery implements Function1 {
    public final int value;
    public final int memberNo;
    public final int key;
    public final int mode;

    /**
     * Mode 0: value is the row id and key the card number. Mode 1: value is the new list order
     * and key the row id.
     */
    public PlaylistCountQuery(int value, int memberNo, int key, int mode) {
        this.value = value;
        this.memberNo = memberNo;
        this.key = key;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection database = (SQLiteConnection) obj;
        String sql;
        switch (this.mode) {
            case 0:
                sql = "DELETE FROM playlist WHERE id = ? AND mem_no = ? AND card_no = ?";
                break;
            default:
                sql = "UPDATE playlist SET `list_order` = ? WHERE mem_no = ? AND id = ?";
                break;
        }
        SQLiteStatement statement = database.prepare(sql);
        try {
            statement.bindLong(1, this.value);
            statement.bindLong(2, this.memberNo);
            statement.bindLong(3, this.key);
            statement.step();
            Integer result = AppUtils.getChangesCount(database);
            statement.close();
            return result;
        } catch (Throwable e) {
            statement.close();
            throw e;
        }
    }
}
