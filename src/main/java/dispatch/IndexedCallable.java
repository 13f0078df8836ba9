package dispatch;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import app.cast.InsertionAdapters;
import app.cast.PlaylistQuery2;
import app.data.ContentDataSource;

import io.zenderen.zenderen.database.AppDatabase_Impl;

import prefs.PrefsWriter;

/**
 * Playlist work on the member's stored content, run by the Single it is given to; the target is
 * the content data source and kind picks the work: 7 reads the highest list order of the playlist
 * type in payload (0 for an empty playlist), so new entries are numbered after it; 8 inserts the
 * PlaybackInfo in payload into the Playlist table and answers its row id as a success response.
 */
public class IndexedCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public IndexedCallable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object call() {
        AppDatabase_Impl database = ((ContentDataSource) this.target).dao.database;
        switch (this.kind) {
            case 7: {
                Integer maxListOrder = (Integer) DBUtil.performBlocking(database, true, false,
                        new PlaylistQuery2(PrefsWriter.getUserNo(), (String) this.payload, 7));
                return maxListOrder != null ? maxListOrder : Integer.valueOf(0);
            }
            default: {
                Object entry = this.payload;
                Object rowId = DBUtil.performBlocking(database, false, true,
                        connection -> new InsertionAdapters(6).insertAndReturnId(connection, entry));
                // Answered as the playlist add request is (TaggedDispatcher kind 28 reads it): a
                // success whose data names the new row under "new_insert_id".
                return new api.ApiResponse("success", "00", java.util.Collections.singletonMap("new_insert_id", rowId));
            }
        }
    }
}
