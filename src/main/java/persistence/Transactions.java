package persistence;

import androidx.room.RoomDatabase;

import app.media.RoomHelper;
import kotlin.jvm.functions.Function1;

/**
 * Runs a block on the app database and blocks until it is done (Room's performBlocking), under
 * the name TaskRunnable uses: RoomHelper.runQuery with the same read-only and transaction flags.
 */
public final class Transactions {
    private Transactions() {
    }

    public static Object perform(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return RoomHelper.runQuery(db, isReadOnly, inTransaction, block);
    }
}
