/*
 * Shifts a block of playlist rows by one list_order step so that another row can take a new
 * position; it runs on the SQLiteConnection passed to invoke. Only rows for one member and
 * playlist type are touched, excludedId is skipped, and the result is the change count from
 * AppUtils.getChangesCount.
 */
package app.cast;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import util.AppUtils;

public final class PlaylistReorderQuery implements Function1 {
    public final String playlistType;
    public final int memberNo;
    public final int fromOrder;
    public final int toOrder;
    public final int excludedId;
    public final int mode;

    public PlaylistReorderQuery(int fromOrder, int toOrder, int memberNo, String playlistType, int excludedId, int mode) {
        this.mode = mode;
        this.fromOrder = fromOrder;
        this.toOrder = toOrder;
        this.memberNo = memberNo;
        this.playlistType = playlistType;
        this.excludedId = excludedId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection database = (SQLiteConnection) obj;
        String sql;
        // Mode 0 lowers orders in (fromOrder, toOrder]; any other mode raises orders in
        // [fromOrder, toOrder). E.g. with 2 and 5, mode 0 turns 3,4,5 into 2,3,4 and the other
        // mode turns 2,3,4 into 3,4,5. fromOrder must be the smaller bound in both modes.
        switch (this.mode) {
            case 0:
                sql = "UPDATE playlist SET `list_order` = `list_order` - 1 WHERE list_order > ? AND list_order <= ? AND mem_no = ? AND playlist_type = ? AND id != ?";
                break;
            default:
                sql = "UPDATE playlist SET `list_order` = `list_order` + 1 WHERE list_order >= ? AND list_order < ? AND mem_no = ? AND playlist_type = ? AND id != ?";
                break;
        }
        SQLiteStatement statement = database.prepare(sql);
        try {
            statement.bindLong(1, this.fromOrder);
            statement.bindLong(2, this.toOrder);
            statement.bindLong(3, this.memberNo);
            if (this.playlistType == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, this.playlistType);
            }
            statement.bindLong(5, this.excludedId);
            statement.step();
            Integer result = AppUtils.getChangesCount(database);
            statement.close();
            return result;
        }
        catch (Throwable e) {
            // The statement is closed on the failure path too, before the error is rethrown.
            statement.close();
            throw e;
        }
    }
}
