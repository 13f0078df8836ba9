/*
 * Runs fixed SQL against the Album, AlbumRegister and Playlist tables through the connection
 * passed to invoke. Cases 0 and 1 look up an album row, or just its register_timedate, by member
 * and album number. Case 2 and the default branch each read one Playlist row for a member and card
 * into a PlaybackInfo. Case 3 marks one playlist as selected for a member and returns a change
 * count. Every branch prepares its statement, binds both int fields, steps once and closes the
 * statement in finally, so at most one row is read.
 */
package app.cast;

import app.player.MediaHelper;
import util.AppUtils;

import kotlin.jvm.functions.Function1;

import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.PlaybackInfo;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Runs one of several fixed queries against the SQLiteConnection passed to invoke, chosen by queryType;
 * the two int fields mean different things per query type.
 */
public final class PlaylistQuery implements Function1 {
    /**
     * Fixed at construction; 0 to 3 pick their own query, and any other value, negative ones
     * included, runs the highest-list_order playlist query in the default branch.
     */
    public final int queryType;
    /**
     * Bound as mem_no in cases 0, 1, 2 and the default branch, but as the playlist id in case 3.
     */
    public final int memberNo;
    /**
     * Bound as album_no in cases 0 and 1, as card_no in case 2 and the default branch, and as
     * mem_no in case 3.
     */
    public final int albumNo;

    /**
     * The query type comes last here although it is the first field; new PlaylistQuery(5, 9, 2)
     * reads the VOICE row for member 5 and card 9, while swapping the arguments quietly selects a
     * different query.
     */
    public PlaylistQuery(int memberNo, int albumNo, int queryType) {
        this.queryType = queryType;
        this.memberNo = memberNo;
        this.albumNo = albumNo;
    }

    /**
     * The argument must be a SQLiteConnection; a wrong type fails with ClassCastException, which is
     * rethrown as is.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Each case declares its locals in its own block, so names such as statement, memNo
            // and sql repeat without clashing.
            switch (this.queryType) {
                case 0: {
                    // Looks up the Album row for one member and album and returns null when there
                    // is none.
                    final int memNo = this.memberNo;
                    final int albumNo = this.albumNo;
                    SQLiteConnection db = (SQLiteConnection) obj;
                    // SELECT * returns every Album column; the mapping below reads eleven of them
                    // by name and ignores any others.
                    final String sql = "SELECT * FROM Album WHERE mem_no = ? AND album_no = ?";
                    SQLiteStatement statement = db.prepare(sql);
                    try {
                        String imgFrontUrl = null;
                        // Placeholders are 1-based: position 1 is mem_no and position 2 is
                        // album_no.
                        statement.bindLong(1, memNo);
                        statement.bindLong(2, albumNo);
                        // Column positions are looked up by name on the prepared statement before
                        // stepping, so the mapping does not rely on the table's column order.
                        final int idIndex = MediaHelper.getColumnIndexOrThrow(statement, "id");
                        final int memNoIndex = MediaHelper.getColumnIndexOrThrow(statement, "mem_no");
                        final int albumNoIndex = MediaHelper.getColumnIndexOrThrow(statement, "album_no");
                        final int albumTitleIndex = MediaHelper.getColumnIndexOrThrow(statement, "album_title");
                        final int artistNameIndex = MediaHelper.getColumnIndexOrThrow(statement, "artist_name");
                        final int albumTypeIndex = MediaHelper.getColumnIndexOrThrow(statement, "album_type");
                        final int albumTypeTextIndex = MediaHelper.getColumnIndexOrThrow(statement, "album_type_text");
                        final int albumKindIndex = MediaHelper.getColumnIndexOrThrow(statement, "album_kind");
                        final int releaseDateIndex = MediaHelper.getColumnIndexOrThrow(statement, "release_date");
                        final int saleTypeIndex = MediaHelper.getColumnIndexOrThrow(statement, "sale_type");
                        final int imgFrontUrlIndex = MediaHelper.getColumnIndexOrThrow(statement, "img_front_url");
                        // Only the first matching row becomes an Album; a second row with the same
                        // mem_no and album_no would be ignored because the statement is stepped
                        // once.
                        final Album album = statement.step() ? new Album() : null;
                        if (album != null) {
                            final long idValue = statement.getLong(idIndex);
                            // Integer columns are read as long and cut to int, so an id of
                            // 3000000000 would become -1294967296.
                            album.id = (int)idValue;
                            final long memNoValue = statement.getLong(memNoIndex);
                            // mem_no and album_no are read back from the row rather than copied
                            // from the bound fields.
                            album.memNo = (int)memNoValue;
                            final long albumNoValue = statement.getLong(albumNoIndex);
                            album.albumNo = (int)albumNoValue;
                            String albumTitle;
                            // Each text column is tested for NULL first, so a database NULL
                            // becomes a Java null instead of going through getText.
                            if (statement.isNull(albumTitleIndex)) {
                                albumTitle = null;
                            }
                            else {
                                albumTitle = statement.getText(albumTitleIndex);
                            }
                            album.albumTitle = albumTitle;
                            String artistName;
                            if (statement.isNull(artistNameIndex)) {
                                artistName = null;
                            }
                            else {
                                artistName = statement.getText(artistNameIndex);
                            }
                            album.artistName = artistName;
                            String albumType;
                            if (statement.isNull(albumTypeIndex)) {
                                albumType = null;
                            }
                            else {
                                albumType = statement.getText(albumTypeIndex);
                            }
                            album.albumType = albumType;
                            String albumTypeText;
                            if (statement.isNull(albumTypeTextIndex)) {
                                albumTypeText = null;
                            }
                            else {
                                albumTypeText = statement.getText(albumTypeTextIndex);
                            }
                            album.albumTypeText = albumTypeText;
                            String albumKind;
                            if (statement.isNull(albumKindIndex)) {
                                albumKind = null;
                            }
                            else {
                                albumKind = statement.getText(albumKindIndex);
                            }
                            album.albumKind = albumKind;
                            String releaseDate;
                            if (statement.isNull(releaseDateIndex)) {
                                releaseDate = null;
                            }
                            else {
                                releaseDate = statement.getText(releaseDateIndex);
                            }
                            // release_date is kept as the stored text; no date parsing happens
                            // here.
                            album.releaseDate = releaseDate;
                            String saleType;
                            if (statement.isNull(saleTypeIndex)) {
                                saleType = null;
                            }
                            else {
                                saleType = statement.getText(saleTypeIndex);
                            }
                            album.saleType = saleType;
                            // imgFrontUrl starts as null above, so skipping this read leaves the
                            // field null, the same outcome as the explicit branches for the other
                            // text columns.
                            if (!statement.isNull(imgFrontUrlIndex)) {
                                imgFrontUrl = statement.getText(imgFrontUrlIndex);
                            }
                            album.imgFrontUrl = imgFrontUrl;
                        }
                        // Null means no matching row, and callers must handle that before using
                        // the album.
                        return album;
                    }
                    finally {
                        // Closing in finally releases the statement on every exit, including the
                        // return above and any exception thrown by a read.
                        statement.close();
                    }
                }
                case 1: {
                    // Reads only register_timedate for a member and album from AlbumRegister.
                    final int memNo = this.memberNo;
                    final int albumNo = this.albumNo;
                    SQLiteConnection db = (SQLiteConnection) obj;
                    // A single selected column lets the value be read at position 0 with no lookup
                    // by name.
                    final String sql = "SELECT register_timedate FROM AlbumRegister WHERE mem_no = ? AND album_no = ?";
                    SQLiteStatement statement = db.prepare(sql);
                    try {
                        String registerTimedate = null;
                        statement.bindLong(1, memNo);
                        statement.bindLong(2, albumNo);
                        // Null comes back both when no row matches and when the row holds NULL, so
                        // a caller cannot tell the two apart from the result.
                        if (statement.step()) {
                            final boolean isNull = statement.isNull(0);
                            if (!isNull) {
                                registerTimedate = statement.getText(0);
                            }
                        }
                        return registerTimedate;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 2: {
                    // Fetches a VOICE-type Playlist row for a member and card; the albumNo field
                    // carries the card number here.
                    final int memNo = this.memberNo;
                    final int cardNo = this.albumNo;
                    SQLiteConnection db = (SQLiteConnection) obj;
                    // There are three placeholders, in order: mem_no, playlist_type and card_no.
                    final String sql = "SELECT * FROM Playlist WHERE mem_no = ? AND playlist_type = ? AND card_no = ?";
                    SQLiteStatement statement = db.prepare(sql);
                    try {
                        // screenType stays null unless the screen_type column holds a value, which
                        // is read last below.
                        String screenType = null;
                        statement.bindLong(1, memNo);
                        // The playlist type is fixed to the text VOICE at position 2, so only rows
                        // stored with that type are considered.
                        statement.bindText(2, "VOICE");
                        statement.bindLong(3, cardNo);
                        // Twenty-three column positions are looked up by name before the step and
                        // reused for the one row read below.
                        final int idIndex = MediaHelper.getColumnIndexOrThrow(statement, "id");
                        final int memNoIndex = MediaHelper.getColumnIndexOrThrow(statement, "mem_no");
                        final int playlistTypeIndex = MediaHelper.getColumnIndexOrThrow(statement, "playlist_type");
                        final int albumNoIndex = MediaHelper.getColumnIndexOrThrow(statement, "album_no");
                        final int albumTitleIndex = MediaHelper.getColumnIndexOrThrow(statement, "album_title");
                        final int trackNoIndex = MediaHelper.getColumnIndexOrThrow(statement, "track_no");
                        final int cardNoIndex = MediaHelper.getColumnIndexOrThrow(statement, "card_no");
                        final int titleIndex = MediaHelper.getColumnIndexOrThrow(statement, "title");
                        final int artistNameIndex = MediaHelper.getColumnIndexOrThrow(statement, "artist_name");
                        final int imgFrontOriginalUrlIndex = MediaHelper.getColumnIndexOrThrow(statement, "img_front_original_url");
                        final int mediaMainUrlIndex = MediaHelper.getColumnIndexOrThrow(statement, "media_main_url");
                        final int mediaSubUrlIndex = MediaHelper.getColumnIndexOrThrow(statement, "media_sub_url");
                        final int mediafileLengthIndex = MediaHelper.getColumnIndexOrThrow(statement, "mediafile_length");
                        final int endtimeIndex = MediaHelper.getColumnIndexOrThrow(statement, "endtime");
                        final int langIndex = MediaHelper.getColumnIndexOrThrow(statement, "lang");
                        final int isLeadSingleIndex = MediaHelper.getColumnIndexOrThrow(statement, "is_lead_single");
                        // The is_zenderen_only column feeds the isAppOnly field; the names differ,
                        // so a rename on either side must keep this pairing.
                        final int isAppOnlyIndex = MediaHelper.getColumnIndexOrThrow(statement, "is_zenderen_only");
                        final int recordingPermitIndex = MediaHelper.getColumnIndexOrThrow(statement, "recording_permit");
                        final int isStoryContentIndex = MediaHelper.getColumnIndexOrThrow(statement, "is_story_content");
                        final int isSelectedIndex = MediaHelper.getColumnIndexOrThrow(statement, "is_selected");
                        final int listOrderIndex = MediaHelper.getColumnIndexOrThrow(statement, "list_order");
                        final int registerDateIndex = MediaHelper.getColumnIndexOrThrow(statement, "register_date");
                        final int screenTypeIndex = MediaHelper.getColumnIndexOrThrow(statement, "screen_type");
                        PlaybackInfo playbackInfo;
                        // The query has no ORDER BY, so when several VOICE rows share a member and
                        // card, which one comes first is left to SQLite.
                        if (statement.step()) {
                            playbackInfo = new PlaybackInfo();
                        }
                        else {
                            playbackInfo = null;
                        }
                        if (playbackInfo != null) {
                            // Fields are set in column order; id and mem_no are narrowed from long
                            // to int as in case 0.
                            final long idValue = statement.getLong(idIndex);
                            playbackInfo.id = (int)idValue;
                            final long memNoValue = statement.getLong(memNoIndex);
                            playbackInfo.memNo = (int)memNoValue;
                            String playlistType;
                            if (statement.isNull(playlistTypeIndex)) {
                                playlistType = null;
                            }
                            else {
                                playlistType = statement.getText(playlistTypeIndex);
                            }
                            playbackInfo.playlistType = playlistType;
                            final long albumNoValue = statement.getLong(albumNoIndex);
                            playbackInfo.albumNo = (int)albumNoValue;
                            String albumTitle;
                            if (statement.isNull(albumTitleIndex)) {
                                albumTitle = null;
                            }
                            else {
                                albumTitle = statement.getText(albumTitleIndex);
                            }
                            playbackInfo.albumTitle = albumTitle;
                            final long trackNoValue = statement.getLong(trackNoIndex);
                            // Numeric columns are read with getLong without a null check; how a
                            // NULL reads here depends on SQLiteStatement.getLong.
                            playbackInfo.trackNo = (int)trackNoValue;
                            final long cardNoValue = statement.getLong(cardNoIndex);
                            playbackInfo.cardNo = (int)cardNoValue;
                            String title;
                            if (statement.isNull(titleIndex)) {
                                title = null;
                            }
                            else {
                                title = statement.getText(titleIndex);
                            }
                            playbackInfo.title = title;
                            String artistName;
                            if (statement.isNull(artistNameIndex)) {
                                artistName = null;
                            }
                            else {
                                artistName = statement.getText(artistNameIndex);
                            }
                            playbackInfo.artistName = artistName;
                            String imgFrontOriginalUrl;
                            if (statement.isNull(imgFrontOriginalUrlIndex)) {
                                imgFrontOriginalUrl = null;
                            }
                            else {
                                imgFrontOriginalUrl = statement.getText(imgFrontOriginalUrlIndex);
                            }
                            playbackInfo.imgFrontOriginalUrl = imgFrontOriginalUrl;
                            String mediaMainUrl;
                            if (statement.isNull(mediaMainUrlIndex)) {
                                mediaMainUrl = null;
                            }
                            else {
                                mediaMainUrl = statement.getText(mediaMainUrlIndex);
                            }
                            playbackInfo.mediaMainUrl = mediaMainUrl;
                            String mediaSubUrl;
                            if (statement.isNull(mediaSubUrlIndex)) {
                                mediaSubUrl = null;
                            }
                            else {
                                mediaSubUrl = statement.getText(mediaSubUrlIndex);
                            }
                            playbackInfo.mediaSubUrl = mediaSubUrl;
                            final long mediafileLengthValue = statement.getLong(mediafileLengthIndex);
                            // mediafile_length and endtime are narrowed like the ids, so a stored
                            // 2147483648 reads back as -2147483648.
                            playbackInfo.mediafileLength = (int)mediafileLengthValue;
                            final long endtimeValue = statement.getLong(endtimeIndex);
                            playbackInfo.endtime = (int)endtimeValue;
                            String lang;
                            if (statement.isNull(langIndex)) {
                                lang = null;
                            }
                            else {
                                lang = statement.getText(langIndex);
                            }
                            playbackInfo.lang = lang;
                            final long isLeadSingleValue = statement.getLong(isLeadSingleIndex);
                            // Flag columns are true for any int that is not zero after narrowing:
                            // 1 and 2 read as true and 0 as false, but 4294967296 narrows to 0 and
                            // also reads as false.
                            playbackInfo.isLeadSingle = ((int)isLeadSingleValue != 0);
                            final long isAppOnlyValue = statement.getLong(isAppOnlyIndex);
                            playbackInfo.isAppOnly = ((int)isAppOnlyValue != 0);
                            final long recordingPermitValue = statement.getLong(recordingPermitIndex);
                            playbackInfo.recordingPermit = ((int)recordingPermitValue != 0);
                            final long isStoryContentValue = statement.getLong(isStoryContentIndex);
                            playbackInfo.isStoryContent = ((int)isStoryContentValue != 0);
                            final long isSelectedValue = statement.getLong(isSelectedIndex);
                            playbackInfo.isSelected = ((int)isSelectedValue != 0);
                            final long listOrderValue = statement.getLong(listOrderIndex);
                            // list_order is what the default branch sorts by; here it is only
                            // copied.
                            playbackInfo.listOrder = (int)listOrderValue;
                            String registerDate;
                            if (statement.isNull(registerDateIndex)) {
                                registerDate = null;
                            }
                            else {
                                registerDate = statement.getText(registerDateIndex);
                            }
                            playbackInfo.registerDate = registerDate;
                            if (!statement.isNull(screenTypeIndex)) {
                                final String value = statement.getText(screenTypeIndex);
                                screenType = value;
                            }
                            playbackInfo.screenType = screenType;
                            // joinNames runs after every field is filled, so it sees the complete
                            // row, and it is skipped when no row matched.
                            playbackInfo.joinNames();
                        }
                        // Null when no VOICE row exists for the member and card.
                        return playbackInfo;
                    }
                    finally {
                        // As in case 0, the statement is closed whether the PlaybackInfo was built
                        // or a read threw.
                        statement.close();
                    }
                }
                case 3: {
                    // Here memberNo carries the playlist id and albumNo the member number, the
                    // reverse of what the field names suggest.
                    final int id = this.memberNo;
                    final int memNo = this.albumNo;
                    SQLiteConnection db = (SQLiteConnection)obj;
                    // The CASE sets is_selected to 1 on the row whose id matches and 0 on every
                    // other row of that member: for a member with rows 10, 11 and 12 and id 11,
                    // row 11 gets 1 and rows 10 and 12 get 0.
                    final String sql = "UPDATE Playlist SET is_selected = CASE WHEN id = ? THEN 1 ELSE 0 END WHERE mem_no = ?";
                    SQLiteStatement statement = db.prepare(sql);
                    try {
                        // If the id matches none of this member's rows, every row of the member is
                        // set to 0; rows of other members are never touched because of the WHERE
                        // clause.
                        statement.bindLong(1, id);
                        // Position 1 is the id inside the CASE and position 2 the member in the
                        // WHERE; the CASE is evaluated for each row the WHERE selects.
                        statement.bindLong(2, memNo);
                        // An UPDATE yields no rows, so the step result is ignored.
                        statement.step();
                        // The result is whatever AppUtils.getChangesCount reports for the
                        // connection after the single step.
                        return AppUtils.getChangesCount(db);
                    }
                    finally {
                        statement.close();
                    }
                }
                default: {
                    // Fetches the Playlist row with the highest list_order for a member and card,
                    // of any playlist type; albumNo again carries the card number.
                    final int memNo = this.memberNo;
                    final int cardNo = this.albumNo;
                    SQLiteConnection db = (SQLiteConnection) obj;
                    // ORDER BY list_order DESC LIMIT 1 picks the top entry: among rows with
                    // list_order 1, 4 and 2, the one with 4 comes back.
                    final String sql = "SELECT * FROM Playlist WHERE mem_no = ? AND card_no = ? ORDER BY list_order DESC LIMIT 1";
                    SQLiteStatement statement = db.prepare(sql);
                    try {
                        String screenType = null;
                        // There is no playlist_type placeholder here, unlike case 2, so only two
                        // values are bound.
                        statement.bindLong(1, memNo);
                        statement.bindLong(2, cardNo);
                        // Column lookup and the mapping below repeat case 2 field for field, so a
                        // change to the Playlist columns has to be made in both branches.
                        final int idIndex = MediaHelper.getColumnIndexOrThrow(statement, "id");
                        final int memNoIndex = MediaHelper.getColumnIndexOrThrow(statement, "mem_no");
                        final int playlistTypeIndex = MediaHelper.getColumnIndexOrThrow(statement, "playlist_type");
                        final int albumNoIndex = MediaHelper.getColumnIndexOrThrow(statement, "album_no");
                        final int albumTitleIndex = MediaHelper.getColumnIndexOrThrow(statement, "album_title");
                        final int trackNoIndex = MediaHelper.getColumnIndexOrThrow(statement, "track_no");
                        final int cardNoIndex = MediaHelper.getColumnIndexOrThrow(statement, "card_no");
                        final int titleIndex = MediaHelper.getColumnIndexOrThrow(statement, "title");
                        final int artistNameIndex = MediaHelper.getColumnIndexOrThrow(statement, "artist_name");
                        final int imgFrontOriginalUrlIndex = MediaHelper.getColumnIndexOrThrow(statement, "img_front_original_url");
                        final int mediaMainUrlIndex = MediaHelper.getColumnIndexOrThrow(statement, "media_main_url");
                        final int mediaSubUrlIndex = MediaHelper.getColumnIndexOrThrow(statement, "media_sub_url");
                        final int mediafileLengthIndex = MediaHelper.getColumnIndexOrThrow(statement, "mediafile_length");
                        final int endtimeIndex = MediaHelper.getColumnIndexOrThrow(statement, "endtime");
                        final int langIndex = MediaHelper.getColumnIndexOrThrow(statement, "lang");
                        final int isLeadSingleIndex = MediaHelper.getColumnIndexOrThrow(statement, "is_lead_single");
                        final int isAppOnlyIndex = MediaHelper.getColumnIndexOrThrow(statement, "is_zenderen_only");
                        final int recordingPermitIndex = MediaHelper.getColumnIndexOrThrow(statement, "recording_permit");
                        final int isStoryContentIndex = MediaHelper.getColumnIndexOrThrow(statement, "is_story_content");
                        final int isSelectedIndex = MediaHelper.getColumnIndexOrThrow(statement, "is_selected");
                        final int listOrderIndex = MediaHelper.getColumnIndexOrThrow(statement, "list_order");
                        final int registerDateIndex = MediaHelper.getColumnIndexOrThrow(statement, "register_date");
                        final int screenTypeIndex = MediaHelper.getColumnIndexOrThrow(statement, "screen_type");
                        PlaybackInfo playbackInfo;
                        // With LIMIT 1 at most one row comes back, so the single step reads the
                        // whole result.
                        if (statement.step()) {
                            playbackInfo = new PlaybackInfo();
                        }
                        else {
                            playbackInfo = null;
                        }
                        if (playbackInfo != null) {
                            final long idValue = statement.getLong(idIndex);
                            playbackInfo.id = (int)idValue;
                            final long memNoValue = statement.getLong(memNoIndex);
                            playbackInfo.memNo = (int)memNoValue;
                            String playlistType;
                            if (statement.isNull(playlistTypeIndex)) {
                                playlistType = null;
                            }
                            else {
                                playlistType = statement.getText(playlistTypeIndex);
                            }
                            // This query does not filter on playlist_type, so the value may be
                            // VOICE, any other stored text or null.
                            playbackInfo.playlistType = playlistType;
                            final long albumNoValue = statement.getLong(albumNoIndex);
                            playbackInfo.albumNo = (int)albumNoValue;
                            String albumTitle;
                            if (statement.isNull(albumTitleIndex)) {
                                albumTitle = null;
                            }
                            else {
                                albumTitle = statement.getText(albumTitleIndex);
                            }
                            playbackInfo.albumTitle = albumTitle;
                            final long trackNoValue = statement.getLong(trackNoIndex);
                            playbackInfo.trackNo = (int)trackNoValue;
                            // card_no is read back from the row even though the WHERE clause
                            // already fixed it to the bound card number.
                            final long cardNoValue = statement.getLong(cardNoIndex);
                            playbackInfo.cardNo = (int)cardNoValue;
                            String title;
                            if (statement.isNull(titleIndex)) {
                                title = null;
                            }
                            else {
                                title = statement.getText(titleIndex);
                            }
                            playbackInfo.title = title;
                            String artistName;
                            if (statement.isNull(artistNameIndex)) {
                                artistName = null;
                            }
                            else {
                                artistName = statement.getText(artistNameIndex);
                            }
                            playbackInfo.artistName = artistName;
                            String imgFrontOriginalUrl;
                            if (statement.isNull(imgFrontOriginalUrlIndex)) {
                                imgFrontOriginalUrl = null;
                            }
                            else {
                                imgFrontOriginalUrl = statement.getText(imgFrontOriginalUrlIndex);
                            }
                            playbackInfo.imgFrontOriginalUrl = imgFrontOriginalUrl;
                            String mediaMainUrl;
                            if (statement.isNull(mediaMainUrlIndex)) {
                                mediaMainUrl = null;
                            }
                            else {
                                mediaMainUrl = statement.getText(mediaMainUrlIndex);
                            }
                            playbackInfo.mediaMainUrl = mediaMainUrl;
                            String mediaSubUrl;
                            if (statement.isNull(mediaSubUrlIndex)) {
                                mediaSubUrl = null;
                            }
                            else {
                                mediaSubUrl = statement.getText(mediaSubUrlIndex);
                            }
                            playbackInfo.mediaSubUrl = mediaSubUrl;
                            final long mediafileLengthValue = statement.getLong(mediafileLengthIndex);
                            playbackInfo.mediafileLength = (int)mediafileLengthValue;
                            final long endtimeValue = statement.getLong(endtimeIndex);
                            playbackInfo.endtime = (int)endtimeValue;
                            String lang;
                            if (statement.isNull(langIndex)) {
                                lang = null;
                            }
                            else {
                                lang = statement.getText(langIndex);
                            }
                            playbackInfo.lang = lang;
                            // Flags use the same test as in case 2: after narrowing to int,
                            // anything but 0 is true.
                            final long isLeadSingleValue = statement.getLong(isLeadSingleIndex);
                            playbackInfo.isLeadSingle = ((int)isLeadSingleValue != 0);
                            final long isAppOnlyValue = statement.getLong(isAppOnlyIndex);
                            playbackInfo.isAppOnly = ((int)isAppOnlyValue != 0);
                            final long recordingPermitValue = statement.getLong(recordingPermitIndex);
                            playbackInfo.recordingPermit = ((int)recordingPermitValue != 0);
                            final long isStoryContentValue = statement.getLong(isStoryContentIndex);
                            playbackInfo.isStoryContent = ((int)isStoryContentValue != 0);
                            final long isSelectedValue = statement.getLong(isSelectedIndex);
                            // A row marked by case 3 holds 1 here and reads as true.
                            playbackInfo.isSelected = ((int)isSelectedValue != 0);
                            final long listOrderValue = statement.getLong(listOrderIndex);
                            // The list_order read here is the highest one for the member and card,
                            // since the query sorted on it.
                            playbackInfo.listOrder = (int)listOrderValue;
                            String registerDate;
                            if (statement.isNull(registerDateIndex)) {
                                registerDate = null;
                            }
                            else {
                                registerDate = statement.getText(registerDateIndex);
                            }
                            playbackInfo.registerDate = registerDate;
                            if (!statement.isNull(screenTypeIndex)) {
                                final String value = statement.getText(screenTypeIndex);
                                screenType = value;
                            }
                            playbackInfo.screenType = screenType;
                            playbackInfo.joinNames();
                        }
                        // Null when the member has no Playlist row for that card.
                        return playbackInfo;
                    }
                    finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
