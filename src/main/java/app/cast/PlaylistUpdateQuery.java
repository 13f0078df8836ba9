/*
 * Overwrites the track details, media URLs, length and three flag columns of every Playlist row
 * matching playlistType and cardNo. invoke binds the constructor's values into one prepared UPDATE
 * on the SQLiteConnection it receives. It returns the change count from AppUtils.getChangesCount
 * and closes the statement whether the step succeeds or throws.
 */
package app.cast;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import util.AppUtils;

public final class PlaylistUpdateQuery
implements Function1 {
    public final int trackNo;
    public final String playlistType;
    public final int cardNo;
    public final int isLeadSingle;
    public final int isAppExclusive;
    public final int recordingPermit;
    public final String frontImageUrl;
    public final String title;
    public final String mainMediaUrl;
    public final String subMediaUrl;
    public final String artistName;
    public final int mediaLength;

    /**
     * Only stores values; nothing reaches the database until invoke runs, and the final fields let
     * the same instance be invoked again.
     */
    public PlaylistUpdateQuery(int trackNo, String title, String artistName, String frontImageUrl, String mainMediaUrl, String subMediaUrl, int mediaLength, int isLeadSingle, int isAppExclusive, int recordingPermit, String playlistType, int cardNo) {
        this.trackNo = trackNo;
        this.title = title;
        this.artistName = artistName;
        this.frontImageUrl = frontImageUrl;
        this.mainMediaUrl = mainMediaUrl;
        this.subMediaUrl = subMediaUrl;
        this.mediaLength = mediaLength;
        this.isLeadSingle = isLeadSingle;
        this.isAppExclusive = isAppExclusive;
        this.recordingPermit = recordingPermit;
        this.playlistType = playlistType;
        this.cardNo = cardNo;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection database = (SQLiteConnection)obj;
        int trackNo = this.trackNo;
        SQLiteStatement statement = database.prepare("UPDATE Playlist SET track_no = ?, title = ?, artist_name = ?, img_front_original_url = ?, media_main_url = ?, media_sub_url = ?, mediafile_length = ?, is_lead_single = ?, is_zenderen_only = ?, recording_permit =? WHERE playlist_type = ? AND card_no = ?");
        try {
            statement.bindLong(1, trackNo);
            String value = this.title;
            // Each of the five text columns gets SQL NULL when its field is null; the reused value
            // variable carries each field in turn.
            if (value == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, value);
            }
            if ((value = this.artistName) == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, value);
            }
            if ((value = this.frontImageUrl) == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, value);
            }
            if ((value = this.mainMediaUrl) == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, value);
            }
            if ((value = this.subMediaUrl) == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, value);
            }
            statement.bindLong(7, this.mediaLength);
            statement.bindLong(8, this.isLeadSingle);
            // isAppExclusive is written to the is_zenderen_only column.
            statement.bindLong(9, this.isAppExclusive);
            statement.bindLong(10, this.recordingPermit);
            // playlistType and cardNo form the WHERE clause, so every row with that pair receives
            // identical values, and a pair that matches no row changes nothing.
            statement.bindText(11, this.playlistType);
            statement.bindLong(12, this.cardNo);
            statement.step();
            // Taken after step and before the statement is closed, then returned boxed as the
            // invoke result.
            Integer result = AppUtils.getChangesCount(database);
            statement.close();
            return result;
        }
        catch (Throwable e) {
            // Any failure while binding or stepping closes the statement before it is rethrown.
            statement.close();
            throw e;
        }
    }
}
