/*
 * Runs one SQLite statement per call against an androidx.sqlite connection and maps the resulting
 * rows onto the album, card, play-log, playlist and push model objects. The two final fields pick
 * the branch and supply the single value bound to the statement's only parameter, so one instance
 * always performs the same read, update or delete. invoke receives the connection as a plain
 * Object and casts it, then either handles the branch inline or hands it to a private helper that
 * reads the same two fields. Every branch prepares its statement, binds, steps, builds its result
 * and closes the statement in a finally block before the value leaves the method. The return type
 * depends on the branch (a list, a single object or null, a boxed count, or null after a write),
 * so callers must cast the result to match the queryType they chose.
 */
package app.cast;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import util.AppUtils;
import app.player.MediaHelper;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.Card;
import io.zenderen.zenderen.models.LogCardPlay;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.PlaylistTypeCount;
import io.zenderen.zenderen.models.Push;

import java.util.ArrayList;

// Runs one of the local database queries, chosen by queryType; argument is the value bound to the query's parameter.
public final class PlaylistQueryTask implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: 0 through 17 have their own cases, and any other value,
     * including negatives, runs the default branch that counts new pushes. It is final, so an
     * instance can never switch to a different query after construction.
     */
    public final int queryType;
    /**
     * Bound as a long to parameter 1 of whichever statement runs. Depending on the branch it is
     * matched against mem_no, album_no, card_no, push_no or the Playlist id, so the same number
     * means a different key in each branch.
     */
    public final int argument;

    /**
     * The parameters come in the opposite order to the field declarations: the value to bind comes
     * first and the branch selector second. For example, new PlaylistQueryTask(7, 4) lists the
     * cards of album 7 ordered by track, while new PlaylistQueryTask(4, 7) lists the play logs of
     * member 4.
     */
    public PlaylistQueryTask(int argument, int queryType) {
        this.queryType = queryType;
        this.argument = argument;
    }

    /**
     * Casts the Object argument to SQLiteConnection in each branch, so passing anything else
     * raises ClassCastException before any SQL runs. Each call prepares exactly one statement,
     * whether the branch is inline or in a helper. Nothing is cached between calls, so an instance
     * can be invoked more than once and re-runs its query each time.
     */
    @Override
    public final Object invoke(Object database) {
        // Cases 0–7, 9, 10 and 16 are written inline; 8, 11–15 and 17 go to private helpers. The
        // default branch is reached by every queryType outside 0–17.
        switch (this.queryType) {
            // Lists every album of the member whose number is in argument, newest id first. It
            // returns an empty list when the member has none.
            case 0:
                int intValue = this.argument;
                // The statement is prepared outside the try, so if prepare itself fails there is
                // nothing to close. Once prepared, the finally block below closes it on both the
                // normal return and any exception from binding, stepping or reading.
                SQLiteStatement sqlStatementV = ((SQLiteConnection) database).prepare("SELECT * FROM Album WHERE mem_no = ? ORDER BY id DESC");
                // The list exists before any row is read, so a query that matches nothing still
                // returns an empty list rather than null.
                ArrayList<Album> arrayList = new ArrayList<>();
                try {
                    // SQLite parameter indexes start at 1, and the statement has a single
                    // placeholder, so index 1 is the only valid binding here.
                    sqlStatementV.bindLong(1, intValue);
                    // Each column position is looked up by name once, before the row loop, so the
                    // lookup cost does not grow with the number of rows. Reading by these indexes
                    // stays correct even if the table's column order changes, as long as the names
                    // stay the same.
                    int columnIndexOrThrow = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "id");
                    int columnIndexOrThrow2 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "mem_no");
                    int columnIndexOrThrow3 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "album_no");
                    int columnIndexOrThrow4 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "album_title");
                    int columnIndexOrThrow5 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "artist_name");
                    int columnIndexOrThrow6 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "album_type");
                    int columnIndexOrThrow7 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "album_type_text");
                    int columnIndexOrThrow8 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "album_kind");
                    int columnIndexOrThrow9 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "release_date");
                    int columnIndexOrThrow10 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "sale_type");
                    int columnIndexOrThrow11 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "img_front_url");
                    // step advances to the next result row and returns false once none remain,
                    // which ends the loop. Each pass builds a fresh Album, so no row shares an
                    // object with another.
                    while (sqlStatementV.step()) {
                        Album album = new Album();
                        // Integer columns are read as long and narrowed to int, which keeps only
                        // the low 32 bits. A stored value of 4294967297 would therefore arrive as
                        // 1. Integer columns are read without an isNull check, so a NULL in them
                        // yields whatever the driver's getLong returns.
                        album.id = (int) sqlStatementV.getLong(columnIndexOrThrow);
                        album.memNo = (int) sqlStatementV.getLong(columnIndexOrThrow2);
                        album.albumNo = (int) sqlStatementV.getLong(columnIndexOrThrow3);
                        // Declared inside the loop, so it starts as null for every row. An image
                        // URL from one album therefore can never carry over to the next album
                        // whose column is NULL.
                        String stringValue = null;
                        // Text columns are checked with isNull first, so a NULL column becomes a
                        // Java null instead of going through getText.
                        album.albumTitle = sqlStatementV.isNull(columnIndexOrThrow4) ? null : sqlStatementV.getText(columnIndexOrThrow4);
                        album.artistName = sqlStatementV.isNull(columnIndexOrThrow5) ? null : sqlStatementV.getText(columnIndexOrThrow5);
                        album.albumType = sqlStatementV.isNull(columnIndexOrThrow6) ? null : sqlStatementV.getText(columnIndexOrThrow6);
                        album.albumTypeText = sqlStatementV.isNull(columnIndexOrThrow7) ? null : sqlStatementV.getText(columnIndexOrThrow7);
                        album.albumKind = sqlStatementV.isNull(columnIndexOrThrow8) ? null : sqlStatementV.getText(columnIndexOrThrow8);
                        album.releaseDate = sqlStatementV.isNull(columnIndexOrThrow9) ? null : sqlStatementV.getText(columnIndexOrThrow9);
                        album.saleType = sqlStatementV.isNull(columnIndexOrThrow10) ? null : sqlStatementV.getText(columnIndexOrThrow10);
                        // Written as an if with the pre-set null rather than a ternary, but the
                        // effect is the same as for the other text columns: NULL becomes null, and
                        // anything else becomes the column text.
                        if (!sqlStatementV.isNull(columnIndexOrThrow11)) {
                            stringValue = sqlStatementV.getText(columnIndexOrThrow11);
                        }
                        album.imgFrontUrl = stringValue;
                        arrayList.add(album);
                    }
                    // The list is fully built before the return, and the finally block closes the
                    // statement afterwards. The objects handed back therefore hold copied values
                    // and do not need the statement to stay open.
                    return arrayList;
                } finally {
                    sqlStatementV.close();
                }
            // Looks up one album by album_no and returns it, or null when no row matches.
            case 1:
                int intValue2 = this.argument;
                SQLiteStatement sqlStatementV2 = ((SQLiteConnection) database).prepare("SELECT * FROM Album WHERE album_no = ?");
                try {
                    sqlStatementV2.bindLong(1, intValue2);
                    int columnIndexOrThrow12 = MediaHelper.getColumnIndexOrThrow(sqlStatementV2, "id");
                    int columnIndexOrThrow13 = MediaHelper.getColumnIndexOrThrow(sqlStatementV2, "mem_no");
                    int columnIndexOrThrow14 = MediaHelper.getColumnIndexOrThrow(sqlStatementV2, "album_no");
                    int columnIndexOrThrow15 = MediaHelper.getColumnIndexOrThrow(sqlStatementV2, "album_title");
                    int columnIndexOrThrow16 = MediaHelper.getColumnIndexOrThrow(sqlStatementV2, "artist_name");
                    int columnIndexOrThrow17 = MediaHelper.getColumnIndexOrThrow(sqlStatementV2, "album_type");
                    int columnIndexOrThrow18 = MediaHelper.getColumnIndexOrThrow(sqlStatementV2, "album_type_text");
                    int columnIndexOrThrow19 = MediaHelper.getColumnIndexOrThrow(sqlStatementV2, "album_kind");
                    int columnIndexOrThrow20 = MediaHelper.getColumnIndexOrThrow(sqlStatementV2, "release_date");
                    int columnIndexOrThrow21 = MediaHelper.getColumnIndexOrThrow(sqlStatementV2, "sale_type");
                    int columnIndexOrThrow22 = MediaHelper.getColumnIndexOrThrow(sqlStatementV2, "img_front_url");
                    // Stays null unless a row is found, which gives the branch its null result for
                    // an unknown album number.
                    Album album2 = null;
                    // Uses if rather than while, so only the first matching row is mapped. The
                    // query has no ORDER BY, so if several rows share the album number, which one
                    // comes first is up to SQLite.
                    if (sqlStatementV2.step()) {
                        Album album3 = new Album();
                        album3.id = (int) sqlStatementV2.getLong(columnIndexOrThrow12);
                        album3.memNo = (int) sqlStatementV2.getLong(columnIndexOrThrow13);
                        album3.albumNo = (int) sqlStatementV2.getLong(columnIndexOrThrow14);
                        album3.albumTitle = sqlStatementV2.isNull(columnIndexOrThrow15) ? null : sqlStatementV2.getText(columnIndexOrThrow15);
                        album3.artistName = sqlStatementV2.isNull(columnIndexOrThrow16) ? null : sqlStatementV2.getText(columnIndexOrThrow16);
                        album3.albumType = sqlStatementV2.isNull(columnIndexOrThrow17) ? null : sqlStatementV2.getText(columnIndexOrThrow17);
                        album3.albumTypeText = sqlStatementV2.isNull(columnIndexOrThrow18) ? null : sqlStatementV2.getText(columnIndexOrThrow18);
                        album3.albumKind = sqlStatementV2.isNull(columnIndexOrThrow19) ? null : sqlStatementV2.getText(columnIndexOrThrow19);
                        album3.releaseDate = sqlStatementV2.isNull(columnIndexOrThrow20) ? null : sqlStatementV2.getText(columnIndexOrThrow20);
                        album3.saleType = sqlStatementV2.isNull(columnIndexOrThrow21) ? null : sqlStatementV2.getText(columnIndexOrThrow21);
                        album3.imgFrontUrl = sqlStatementV2.isNull(columnIndexOrThrow22) ? null : sqlStatementV2.getText(columnIndexOrThrow22);
                        album2 = album3;
                    }
                    // Returns either the mapped Album or null. Callers must handle null for album
                    // numbers that are not stored.
                    return album2;
                } finally {
                    sqlStatementV2.close();
                }
            // Deletes every Album row with the given album_no. Other tables are left as they are,
            // so Card rows for that album are untouched by this branch.
            case 2:
                int intValue3 = this.argument;
                SQLiteStatement sqlStatementV3 = ((SQLiteConnection) database).prepare("DELETE FROM Album WHERE album_no =?");
                try {
                    sqlStatementV3.bindLong(1, intValue3);
                    // A single step runs the whole DELETE, because it produces no result rows to
                    // iterate over.
                    sqlStatementV3.step();
                    // Returns null whether zero or many rows were removed, so callers cannot tell
                    // from the result how many albums were deleted.
                    return null;
                } finally {
                    sqlStatementV3.close();
                }
            // Fetches one card by card_no, or returns null when none matches. As with the album
            // lookup, only the first row is used.
            case 3:
                int intValue4 = this.argument;
                SQLiteStatement sqlStatementV4 = ((SQLiteConnection) database).prepare("SELECT * FROM Card WHERE card_no = ?");
                try {
                    sqlStatementV4.bindLong(1, intValue4);
                    int columnIndexOrThrow23 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "id");
                    int columnIndexOrThrow24 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "album_no");
                    int columnIndexOrThrow25 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "track_no");
                    int columnIndexOrThrow26 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "card_no");
                    int columnIndexOrThrow27 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "type");
                    int columnIndexOrThrow28 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "title");
                    int columnIndexOrThrow29 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "artist_name");
                    int columnIndexOrThrow30 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "img_front_original_url");
                    int columnIndexOrThrow31 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "lang");
                    int columnIndexOrThrow32 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "mediafile_length");
                    int columnIndexOrThrow33 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "is_lead_single");
                    int columnIndexOrThrow34 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "is_zenderen_only");
                    int columnIndexOrThrow35 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "is_story_content");
                    int columnIndexOrThrow36 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "is_cd_only");
                    int columnIndexOrThrow37 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "recording_permit");
                    int columnIndexOrThrow38 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "audio_sub_file_type");
                    int columnIndexOrThrow39 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "audio_streaming_url");
                    int columnIndexOrThrow40 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "audio_inst_url");
                    int columnIndexOrThrow41 = MediaHelper.getColumnIndexOrThrow(sqlStatementV4, "part");
                    // Stays null unless step finds a row, so an unknown card number returns null
                    // rather than an empty Card.
                    Card mediaItem = null;
                    // Only the first row is read. Any further rows with the same card_no are
                    // ignored, and since there is no ORDER BY, the choice among them is up to
                    // SQLite.
                    if (sqlStatementV4.step()) {
                        Card mediaItem2 = new Card();
                        mediaItem2.id = (int) sqlStatementV4.getLong(columnIndexOrThrow23);
                        mediaItem2.albumNo = (int) sqlStatementV4.getLong(columnIndexOrThrow24);
                        mediaItem2.trackNo = (int) sqlStatementV4.getLong(columnIndexOrThrow25);
                        mediaItem2.cardNo = (int) sqlStatementV4.getLong(columnIndexOrThrow26);
                        mediaItem2.type = sqlStatementV4.isNull(columnIndexOrThrow27) ? null : sqlStatementV4.getText(columnIndexOrThrow27);
                        mediaItem2.title = sqlStatementV4.isNull(columnIndexOrThrow28) ? null : sqlStatementV4.getText(columnIndexOrThrow28);
                        mediaItem2.artistName = sqlStatementV4.isNull(columnIndexOrThrow29) ? null : sqlStatementV4.getText(columnIndexOrThrow29);
                        mediaItem2.imgFrontOriginalUrl = sqlStatementV4.isNull(columnIndexOrThrow30) ? null : sqlStatementV4.getText(columnIndexOrThrow30);
                        mediaItem2.lang = sqlStatementV4.isNull(columnIndexOrThrow31) ? null : sqlStatementV4.getText(columnIndexOrThrow31);
                        // mediafile_length is narrowed from long to int like the other integer
                        // columns, so only its low 32 bits survive.
                        mediaItem2.mediafileLength = (int) sqlStatementV4.getLong(columnIndexOrThrow32);
                        // Flag columns become booleans by testing the narrowed int against zero: 1
                        // gives true and 0 gives false. Because the long is narrowed first, only
                        // the low 32 bits decide the result. A stored 4294967296 would therefore
                        // read as false.
                        mediaItem2.isLeadSingle = ((int) sqlStatementV4.getLong(columnIndexOrThrow33)) != 0;
                        mediaItem2.isZenderenOnly = ((int) sqlStatementV4.getLong(columnIndexOrThrow34)) != 0;
                        mediaItem2.isStoryContent = ((int) sqlStatementV4.getLong(columnIndexOrThrow35)) != 0;
                        mediaItem2.isCdOnly = ((int) sqlStatementV4.getLong(columnIndexOrThrow36)) != 0;
                        mediaItem2.recordingPermit = ((int) sqlStatementV4.getLong(columnIndexOrThrow37)) != 0;
                        mediaItem2.audioSubFileType = sqlStatementV4.isNull(columnIndexOrThrow38) ? null : sqlStatementV4.getText(columnIndexOrThrow38);
                        mediaItem2.audioStreamingUrl = sqlStatementV4.isNull(columnIndexOrThrow39) ? null : sqlStatementV4.getText(columnIndexOrThrow39);
                        mediaItem2.audioInstUrl = sqlStatementV4.isNull(columnIndexOrThrow40) ? null : sqlStatementV4.getText(columnIndexOrThrow40);
                        mediaItem2.part = sqlStatementV4.isNull(columnIndexOrThrow41) ? null : sqlStatementV4.getText(columnIndexOrThrow41);
                        mediaItem = mediaItem2;
                    }
                    // Returns the mapped Card, or null when the card number is not stored.
                    return mediaItem;
                } finally {
                    sqlStatementV4.close();
                }
            // Lists every card of one album in ascending track_no order. The result is empty when
            // the album has no cards.
            case 4:
                int intValue5 = this.argument;
                // ORDER BY track_no ASC is the only thing that puts the cards in play order. Cards
                // that share a track number come back in whatever order SQLite returns them.
                SQLiteStatement sqlStatementV5 = ((SQLiteConnection) database).prepare("SELECT * FROM Card WHERE album_no = ? ORDER BY track_no ASC");
                ArrayList<Card> arrayList2 = new ArrayList<>();
                try {
                    sqlStatementV5.bindLong(1, intValue5);
                    int columnIndexOrThrow42 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "id");
                    int columnIndexOrThrow43 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "album_no");
                    int columnIndexOrThrow44 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "track_no");
                    int columnIndexOrThrow45 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "card_no");
                    int columnIndexOrThrow46 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "type");
                    int columnIndexOrThrow47 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "title");
                    int columnIndexOrThrow48 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "artist_name");
                    int columnIndexOrThrow49 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "img_front_original_url");
                    int columnIndexOrThrow50 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "lang");
                    int columnIndexOrThrow51 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "mediafile_length");
                    int columnIndexOrThrow52 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "is_lead_single");
                    int columnIndexOrThrow53 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "is_zenderen_only");
                    int columnIndexOrThrow54 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "is_story_content");
                    int columnIndexOrThrow55 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "is_cd_only");
                    int columnIndexOrThrow56 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "recording_permit");
                    int columnIndexOrThrow57 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "audio_sub_file_type");
                    int columnIndexOrThrow58 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "audio_streaming_url");
                    int columnIndexOrThrow59 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "audio_inst_url");
                    int columnIndexOrThrow60 = MediaHelper.getColumnIndexOrThrow(sqlStatementV5, "part");
                    // Each row becomes its own Card, mapped field by field exactly as in the
                    // single-card lookup. The list therefore keeps the order produced by the
                    // query.
                    while (sqlStatementV5.step()) {
                        Card mediaItem3 = new Card();
                        mediaItem3.id = (int) sqlStatementV5.getLong(columnIndexOrThrow42);
                        mediaItem3.albumNo = (int) sqlStatementV5.getLong(columnIndexOrThrow43);
                        mediaItem3.trackNo = (int) sqlStatementV5.getLong(columnIndexOrThrow44);
                        mediaItem3.cardNo = (int) sqlStatementV5.getLong(columnIndexOrThrow45);
                        mediaItem3.type = sqlStatementV5.isNull(columnIndexOrThrow46) ? null : sqlStatementV5.getText(columnIndexOrThrow46);
                        mediaItem3.title = sqlStatementV5.isNull(columnIndexOrThrow47) ? null : sqlStatementV5.getText(columnIndexOrThrow47);
                        mediaItem3.artistName = sqlStatementV5.isNull(columnIndexOrThrow48) ? null : sqlStatementV5.getText(columnIndexOrThrow48);
                        mediaItem3.imgFrontOriginalUrl = sqlStatementV5.isNull(columnIndexOrThrow49) ? null : sqlStatementV5.getText(columnIndexOrThrow49);
                        mediaItem3.lang = sqlStatementV5.isNull(columnIndexOrThrow50) ? null : sqlStatementV5.getText(columnIndexOrThrow50);
                        mediaItem3.mediafileLength = (int) sqlStatementV5.getLong(columnIndexOrThrow51);
                        mediaItem3.isLeadSingle = ((int) sqlStatementV5.getLong(columnIndexOrThrow52)) != 0;
                        mediaItem3.isZenderenOnly = ((int) sqlStatementV5.getLong(columnIndexOrThrow53)) != 0;
                        mediaItem3.isStoryContent = ((int) sqlStatementV5.getLong(columnIndexOrThrow54)) != 0;
                        mediaItem3.isCdOnly = ((int) sqlStatementV5.getLong(columnIndexOrThrow55)) != 0;
                        mediaItem3.recordingPermit = ((int) sqlStatementV5.getLong(columnIndexOrThrow56)) != 0;
                        mediaItem3.audioSubFileType = sqlStatementV5.isNull(columnIndexOrThrow57) ? null : sqlStatementV5.getText(columnIndexOrThrow57);
                        mediaItem3.audioStreamingUrl = sqlStatementV5.isNull(columnIndexOrThrow58) ? null : sqlStatementV5.getText(columnIndexOrThrow58);
                        mediaItem3.audioInstUrl = sqlStatementV5.isNull(columnIndexOrThrow59) ? null : sqlStatementV5.getText(columnIndexOrThrow59);
                        mediaItem3.part = sqlStatementV5.isNull(columnIndexOrThrow60) ? null : sqlStatementV5.getText(columnIndexOrThrow60);
                        // Cards are appended in step order, so the list index follows the track
                        // order from the query.
                        arrayList2.add(mediaItem3);
                    }
                    return arrayList2;
                } finally {
                    sqlStatementV5.close();
                }
            // Returns just the card numbers of one album as Integer objects. There is no ORDER BY,
            // so their order is up to SQLite.
            case 5:
                int intValue6 = this.argument;
                // Only one column is selected, so the code reads it by position 0 rather than
                // looking it up by name.
                SQLiteStatement sqlStatementV6 = ((SQLiteConnection) database).prepare("SELECT card_no FROM Card WHERE album_no = ?");
                try {
                    sqlStatementV6.bindLong(1, intValue6);
                    ArrayList<Integer> arrayList3 = new ArrayList<>();
                    while (sqlStatementV6.step()) {
                        // A NULL card_no adds a null element instead of being skipped, so the list
                        // size always equals the number of matching rows. Callers that unbox the
                        // elements must handle null.
                        arrayList3.add(sqlStatementV6.isNull(0) ? null : Integer.valueOf((int) sqlStatementV6.getLong(0)));
                    }
                    return arrayList3;
                } finally {
                    sqlStatementV6.close();
                }
            // Removes all play-log rows of one member. Like the other writes, it returns null
            // without reporting a row count.
            case 6:
                int intValue7 = this.argument;
                SQLiteStatement sqlStatementV7 = ((SQLiteConnection) database).prepare("DELETE FROM LogCardPlay WHERE mem_no = ?");
                try {
                    sqlStatementV7.bindLong(1, intValue7);
                    sqlStatementV7.step();
                    return null;
                } finally {
                    sqlStatementV7.close();
                }
            // Lists every play-log row of one member. There is no ORDER BY, so the order of
            // entries is up to SQLite.
            case 7:
                int intValue8 = this.argument;
                SQLiteStatement sqlStatementV8 = ((SQLiteConnection) database).prepare("SELECT * FROM LogCardPlay WHERE mem_no = ?");
                ArrayList<LogCardPlay> arrayList4 = new ArrayList<>();
                try {
                    sqlStatementV8.bindLong(1, intValue8);
                    int columnIndexOrThrow61 = MediaHelper.getColumnIndexOrThrow(sqlStatementV8, "id");
                    int columnIndexOrThrow62 = MediaHelper.getColumnIndexOrThrow(sqlStatementV8, "mem_no");
                    int columnIndexOrThrow63 = MediaHelper.getColumnIndexOrThrow(sqlStatementV8, "card_no");
                    int columnIndexOrThrow64 = MediaHelper.getColumnIndexOrThrow(sqlStatementV8, "os");
                    int columnIndexOrThrow65 = MediaHelper.getColumnIndexOrThrow(sqlStatementV8, "type");
                    int columnIndexOrThrow66 = MediaHelper.getColumnIndexOrThrow(sqlStatementV8, "lang");
                    int columnIndexOrThrow67 = MediaHelper.getColumnIndexOrThrow(sqlStatementV8, "device_national");
                    int columnIndexOrThrow68 = MediaHelper.getColumnIndexOrThrow(sqlStatementV8, "device_lang");
                    int columnIndexOrThrow69 = MediaHelper.getColumnIndexOrThrow(sqlStatementV8, "runtime");
                    int columnIndexOrThrow70 = MediaHelper.getColumnIndexOrThrow(sqlStatementV8, "endtime");
                    int columnIndexOrThrow71 = MediaHelper.getColumnIndexOrThrow(sqlStatementV8, "quality");
                    while (sqlStatementV8.step()) {
                        // Some columns are written straight into public fields (id, memNo, os) and
                        // the rest go through setters. A change to how a column is mapped should
                        // keep whichever path that column already uses.
                        LogCardPlay logCardPlay = new LogCardPlay(0);
                        logCardPlay.id = (int) sqlStatementV8.getLong(columnIndexOrThrow61);
                        logCardPlay.memNo = (int) sqlStatementV8.getLong(columnIndexOrThrow62);
                        logCardPlay.setCardNo((int) sqlStatementV8.getLong(columnIndexOrThrow63));
                        logCardPlay.os = sqlStatementV8.isNull(columnIndexOrThrow64) ? null : sqlStatementV8.getText(columnIndexOrThrow64);
                        logCardPlay.setType(sqlStatementV8.isNull(columnIndexOrThrow65) ? null : sqlStatementV8.getText(columnIndexOrThrow65));
                        logCardPlay.setLang(sqlStatementV8.isNull(columnIndexOrThrow66) ? null : sqlStatementV8.getText(columnIndexOrThrow66));
                        logCardPlay.setDeviceNational(sqlStatementV8.isNull(columnIndexOrThrow67) ? null : sqlStatementV8.getText(columnIndexOrThrow67));
                        logCardPlay.setDeviceLang(sqlStatementV8.isNull(columnIndexOrThrow68) ? null : sqlStatementV8.getText(columnIndexOrThrow68));
                        // runtime and endtime are narrowed from long to int before they reach
                        // their setters, so only the low 32 bits are stored.
                        logCardPlay.setRuntime((int) sqlStatementV8.getLong(columnIndexOrThrow69));
                        logCardPlay.setEndtime((int) sqlStatementV8.getLong(columnIndexOrThrow70));
                        logCardPlay.setQuality(sqlStatementV8.isNull(columnIndexOrThrow71) ? null : sqlStatementV8.getText(columnIndexOrThrow71));
                        arrayList4.add(logCardPlay);
                    }
                    return arrayList4;
                } finally {
                    sqlStatementV8.close();
                }
            // Returns the member's playlist row that has is_selected = 1, or null; see
            // getSelectedPlaylist.
            case 8:
                return getSelectedPlaylist(database);
            // Clears the selection flag on every playlist row of the member. After it runs,
            // queryType 8 returns null for that member until some row is marked selected again.
            case 9:
                int intValue9 = this.argument;
                // The cast connection is kept in a local because it is needed again after the
                // statement has stepped, for the change count.
                SQLiteConnection database2 = (SQLiteConnection) database;
                SQLiteStatement sqlStatementV9 = database2.prepare("UPDATE Playlist SET is_selected = 0 WHERE mem_no = ?");
                try {
                    sqlStatementV9.bindLong(1, intValue9);
                    sqlStatementV9.step();
                    // getChangesCount is called on the same connection right after the UPDATE
                    // steps and before the finally block closes the statement. No other statement
                    // runs on the connection in between within this branch.
                    return AppUtils.getChangesCount(database2);
                } finally {
                    sqlStatementV9.close();
                }
            // Counts the member's playlist rows. COUNT(id) skips rows whose id is NULL.
            case 10:
                int intValue10 = this.argument;
                SQLiteStatement sqlStatementV10 = ((SQLiteConnection) database).prepare("SELECT COUNT(id) AS count FROM Playlist WHERE mem_no = ?");
                try {
                    sqlStatementV10.bindLong(1, intValue10);
                    // An aggregate without GROUP BY always returns exactly one row, so the 0
                    // fallback applies only if step yields no row. The count is narrowed to int
                    // and boxed as an Integer.
                    return sqlStatementV10.step() ? Integer.valueOf((int) sqlStatementV10.getLong(0)) : 0;
                } finally {
                    sqlStatementV10.close();
                }
            // Delegates to getPlaylistById, which looks a playlist row up by its id rather than by
            // member.
            case 11:
                return getPlaylistById(database);
            // Delegates to getPlaylistTypeCounts for the member's playlist size per type.
            case 12:
                return getPlaylistTypeCounts(database);
            // Delegates to getPlaylistsByMember for every playlist row of the member in id order.
            case 13:
                return getPlaylistsByMember(database);
            // Delegates to getLatestPushNumberByMember for the member's highest push number.
            case 14:
                return getLatestPushNumberByMember(database);
            // Delegates to getLatestPushNumber, which checks whether the given push number is
            // stored.
            case 15:
                return getLatestPushNumber(database);
            // Marks one push, chosen by push_no, as no longer new. It returns null even when no
            // push has that number.
            case 16:
                int intValue11 = this.argument;
                SQLiteStatement sqlStatementV11 = ((SQLiteConnection) database).prepare("UPDATE Push SET is_new_push = 0 WHERE push_no = ?");
                try {
                    sqlStatementV11.bindLong(1, intValue11);
                    sqlStatementV11.step();
                    return null;
                } finally {
                    sqlStatementV11.close();
                }
            // Delegates to getPushesByMember, which returns every stored push of the member.
            case 17:
                return getPushesByMember(database);
            // Counts the member's pushes still flagged is_new_push = 1. Any queryType outside 0–17
            // ends up here.
            default:
                int intValue12 = this.argument;
                SQLiteStatement sqlStatementV12 = ((SQLiteConnection) database).prepare("SELECT COUNT(*) FROM Push WHERE mem_no = ? AND is_new_push = 1");
                try {
                    sqlStatementV12.bindLong(1, intValue12);
                    // Returns the count as an Integer. It returns null instead only if no row is
                    // returned or the count column is NULL, so callers that unbox the result need
                    // a null check.
                    return (sqlStatementV12.step() && !sqlStatementV12.isNull(0)) ? Integer.valueOf((int) sqlStatementV12.getLong(0)) : null;
                } finally {
                    sqlStatementV12.close();
                }
        }
    }


    /**
     * Returns the member's playlist row whose is_selected is 1, mapped to a PlaybackInfo, or null
     * when none is marked. If several rows are marked, only the first one SQLite returns is used,
     * because the query has no ORDER BY. The mapping is the same one used by getPlaylistById and
     * getPlaylistsByMember, so a change to one should be made to all three.
     */
    private Object getSelectedPlaylist(Object database) {
        int memberNo = this.argument;
        SQLiteStatement sqlStatementV = ((SQLiteConnection) database).prepare("SELECT * FROM Playlist WHERE mem_no = ? AND is_selected = 1");
        // null is the result when no row matches, for example right after queryType 9 has cleared
        // every selection for the member.
        PlaybackInfo result = null;
        try {
            sqlStatementV.bindLong(1, memberNo);
            int columnIndexOrThrow = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "id");
            int columnIndexOrThrow2 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "mem_no");
            int columnIndexOrThrow3 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "playlist_type");
            int columnIndexOrThrow4 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "album_no");
            int columnIndexOrThrow5 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "album_title");
            int columnIndexOrThrow6 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "track_no");
            int columnIndexOrThrow7 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "card_no");
            int columnIndexOrThrow8 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "title");
            int columnIndexOrThrow9 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "artist_name");
            int columnIndexOrThrow10 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "img_front_original_url");
            int columnIndexOrThrow11 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "media_main_url");
            int columnIndexOrThrow12 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "media_sub_url");
            int columnIndexOrThrow13 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "mediafile_length");
            int columnIndexOrThrow14 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "endtime");
            int columnIndexOrThrow15 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "lang");
            int columnIndexOrThrow16 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "is_lead_single");
            int columnIndexOrThrow17 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "is_zenderen_only");
            int columnIndexOrThrow18 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "recording_permit");
            int columnIndexOrThrow19 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "is_story_content");
            int columnIndexOrThrow20 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "is_selected");
            int columnIndexOrThrow21 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "list_order");
            int columnIndexOrThrow22 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "register_date");
            int columnIndexOrThrow23 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "screen_type");
            // A single step reads at most one row, which matches the single-selection case this
            // query expects.
            if (sqlStatementV.step()) {
                PlaybackInfo item = new PlaybackInfo();
                item.id = (int) sqlStatementV.getLong(columnIndexOrThrow);
                item.memNo = (int) sqlStatementV.getLong(columnIndexOrThrow2);
                item.playlistType = sqlStatementV.isNull(columnIndexOrThrow3) ? null : sqlStatementV.getText(columnIndexOrThrow3);
                item.albumNo = (int) sqlStatementV.getLong(columnIndexOrThrow4);
                item.albumTitle = sqlStatementV.isNull(columnIndexOrThrow5) ? null : sqlStatementV.getText(columnIndexOrThrow5);
                item.trackNo = (int) sqlStatementV.getLong(columnIndexOrThrow6);
                item.cardNo = (int) sqlStatementV.getLong(columnIndexOrThrow7);
                item.title = sqlStatementV.isNull(columnIndexOrThrow8) ? null : sqlStatementV.getText(columnIndexOrThrow8);
                item.artistName = sqlStatementV.isNull(columnIndexOrThrow9) ? null : sqlStatementV.getText(columnIndexOrThrow9);
                item.imgFrontOriginalUrl = sqlStatementV.isNull(columnIndexOrThrow10) ? null : sqlStatementV.getText(columnIndexOrThrow10);
                item.mediaMainUrl = sqlStatementV.isNull(columnIndexOrThrow11) ? null : sqlStatementV.getText(columnIndexOrThrow11);
                item.mediaSubUrl = sqlStatementV.isNull(columnIndexOrThrow12) ? null : sqlStatementV.getText(columnIndexOrThrow12);
                item.mediafileLength = (int) sqlStatementV.getLong(columnIndexOrThrow13);
                item.endtime = (int) sqlStatementV.getLong(columnIndexOrThrow14);
                item.lang = sqlStatementV.isNull(columnIndexOrThrow15) ? null : sqlStatementV.getText(columnIndexOrThrow15);
                item.isLeadSingle = ((int) sqlStatementV.getLong(columnIndexOrThrow16)) != 0;
                item.isZenderenOnly = ((int) sqlStatementV.getLong(columnIndexOrThrow17)) != 0;
                item.recordingPermit = ((int) sqlStatementV.getLong(columnIndexOrThrow18)) != 0;
                item.isStoryContent = ((int) sqlStatementV.getLong(columnIndexOrThrow19)) != 0;
                // Only rows matched by is_selected = 1 reach this line, so the flag reads as true
                // for any result this method returns.
                item.isSelected = ((int) sqlStatementV.getLong(columnIndexOrThrow20)) != 0;
                item.listOrder = (int) sqlStatementV.getLong(columnIndexOrThrow21);
                item.registerDate = sqlStatementV.isNull(columnIndexOrThrow22) ? null : sqlStatementV.getText(columnIndexOrThrow22);
                item.screenType = sqlStatementV.isNull(columnIndexOrThrow23) ? null : sqlStatementV.getText(columnIndexOrThrow23);
                // joinNames is called only after every field has been filled in. Any values it
                // reads from the object are therefore already set, and moving the call earlier
                // would let it see missing fields.
                item.joinNames();
                result = item;
            }
            return result;
        } finally {
            sqlStatementV.close();
        }
    }

    /**
     * Looks up a playlist row by its id from argument, with no member filter, and maps it exactly
     * like the selected-playlist lookup. It returns null when the id is unknown, and if several
     * rows matched, only the first would be used.
     */
    private Object getPlaylistById(Object database) {
        int playlistId = this.argument;
        SQLiteStatement sqlStatementV = ((SQLiteConnection) database).prepare("SELECT * FROM Playlist WHERE id = ?");
        PlaybackInfo result = null;
        try {
            sqlStatementV.bindLong(1, playlistId);
            int columnIndexOrThrow = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "id");
            int columnIndexOrThrow2 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "mem_no");
            int columnIndexOrThrow3 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "playlist_type");
            int columnIndexOrThrow4 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "album_no");
            int columnIndexOrThrow5 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "album_title");
            int columnIndexOrThrow6 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "track_no");
            int columnIndexOrThrow7 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "card_no");
            int columnIndexOrThrow8 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "title");
            int columnIndexOrThrow9 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "artist_name");
            int columnIndexOrThrow10 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "img_front_original_url");
            int columnIndexOrThrow11 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "media_main_url");
            int columnIndexOrThrow12 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "media_sub_url");
            int columnIndexOrThrow13 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "mediafile_length");
            int columnIndexOrThrow14 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "endtime");
            int columnIndexOrThrow15 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "lang");
            int columnIndexOrThrow16 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "is_lead_single");
            int columnIndexOrThrow17 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "is_zenderen_only");
            int columnIndexOrThrow18 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "recording_permit");
            int columnIndexOrThrow19 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "is_story_content");
            int columnIndexOrThrow20 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "is_selected");
            int columnIndexOrThrow21 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "list_order");
            int columnIndexOrThrow22 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "register_date");
            int columnIndexOrThrow23 = MediaHelper.getColumnIndexOrThrow(sqlStatementV, "screen_type");
            if (sqlStatementV.step()) {
                PlaybackInfo item = new PlaybackInfo();
                item.id = (int) sqlStatementV.getLong(columnIndexOrThrow);
                item.memNo = (int) sqlStatementV.getLong(columnIndexOrThrow2);
                item.playlistType = sqlStatementV.isNull(columnIndexOrThrow3) ? null : sqlStatementV.getText(columnIndexOrThrow3);
                item.albumNo = (int) sqlStatementV.getLong(columnIndexOrThrow4);
                item.albumTitle = sqlStatementV.isNull(columnIndexOrThrow5) ? null : sqlStatementV.getText(columnIndexOrThrow5);
                item.trackNo = (int) sqlStatementV.getLong(columnIndexOrThrow6);
                item.cardNo = (int) sqlStatementV.getLong(columnIndexOrThrow7);
                item.title = sqlStatementV.isNull(columnIndexOrThrow8) ? null : sqlStatementV.getText(columnIndexOrThrow8);
                item.artistName = sqlStatementV.isNull(columnIndexOrThrow9) ? null : sqlStatementV.getText(columnIndexOrThrow9);
                item.imgFrontOriginalUrl = sqlStatementV.isNull(columnIndexOrThrow10) ? null : sqlStatementV.getText(columnIndexOrThrow10);
                item.mediaMainUrl = sqlStatementV.isNull(columnIndexOrThrow11) ? null : sqlStatementV.getText(columnIndexOrThrow11);
                item.mediaSubUrl = sqlStatementV.isNull(columnIndexOrThrow12) ? null : sqlStatementV.getText(columnIndexOrThrow12);
                item.mediafileLength = (int) sqlStatementV.getLong(columnIndexOrThrow13);
                item.endtime = (int) sqlStatementV.getLong(columnIndexOrThrow14);
                item.lang = sqlStatementV.isNull(columnIndexOrThrow15) ? null : sqlStatementV.getText(columnIndexOrThrow15);
                item.isLeadSingle = ((int) sqlStatementV.getLong(columnIndexOrThrow16)) != 0;
                item.isZenderenOnly = ((int) sqlStatementV.getLong(columnIndexOrThrow17)) != 0;
                item.recordingPermit = ((int) sqlStatementV.getLong(columnIndexOrThrow18)) != 0;
                item.isStoryContent = ((int) sqlStatementV.getLong(columnIndexOrThrow19)) != 0;
                item.isSelected = ((int) sqlStatementV.getLong(columnIndexOrThrow20)) != 0;
                item.listOrder = (int) sqlStatementV.getLong(columnIndexOrThrow21);
                item.registerDate = sqlStatementV.isNull(columnIndexOrThrow22) ? null : sqlStatementV.getText(columnIndexOrThrow22);
                item.screenType = sqlStatementV.isNull(columnIndexOrThrow23) ? null : sqlStatementV.getText(columnIndexOrThrow23);
                item.joinNames();
                result = item;
            }
            return result;
        } finally {
            sqlStatementV.close();
        }
    }

    /**
     * Returns the number of playlist rows per playlist_type for one member, as PlaylistTypeCount
     * objects. Types with no rows do not appear at all, rather than appearing with a count of
     * zero.
     */
    private Object getPlaylistTypeCounts(Object database) {
        int memberNo = this.argument;
        SQLiteConnection db = (SQLiteConnection) database;
        // The CASE ranks AUDIO, VIDEO, STORY and VOICE as 1 to 4. Any other type, or a NULL type,
        // gets a NULL rank, which SQLite sorts before all numbers in ascending order. For groups
        // AUDIO 3, VOICE 1 and VIDEO 2, the list comes out as AUDIO 3, VIDEO 2, VOICE 1.
        SQLiteStatement sqlStatementV = db.prepare("SELECT playlist_type, COUNT(id) AS count FROM Playlist WHERE mem_no = ? GROUP BY playlist_type ORDER BY CASE playlist_type WHEN 'AUDIO' THEN 1 WHEN 'VIDEO' THEN 2 WHEN 'STORY' THEN 3 WHEN 'VOICE' THEN 4 END");
        ArrayList<PlaylistTypeCount> arrayList = new ArrayList<>();
        try {
            sqlStatementV.bindLong(1, memberNo);
            while (sqlStatementV.step()) {
                // The columns are read by position: 0 is playlist_type, which may be NULL, and 1
                // is the COUNT alias, narrowed to int.
                String playlistType = sqlStatementV.isNull(0) ? null : sqlStatementV.getText(0);
                int count = (int) sqlStatementV.getLong(1);
                PlaylistTypeCount typeCount = new PlaylistTypeCount();
                typeCount.type = playlistType;
                typeCount.count = count;
                arrayList.add(typeCount);
            }
            return arrayList;
        } finally {
            sqlStatementV.close();
        }
    }

    /**
     * Lists every playlist row of one member as PlaybackInfo objects. The result is an empty list
     * when the member has none.
     */
    private Object getPlaylistsByMember(Object database) {
        int memberNo = this.argument;
        // Rows are ordered by id ascending. list_order is only copied into each item and does not
        // affect the order of the returned list.
        SQLiteStatement sqlStatement = ((SQLiteConnection) database).prepare("SELECT * FROM Playlist WHERE mem_no = ? ORDER BY `id` ASC");
        ArrayList<PlaybackInfo> res = new ArrayList<>();
        try {
            sqlStatement.bindLong(1, memberNo);
            int idCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "id");
            int memberNoCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "mem_no");
            int playlistTypeCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "playlist_type");
            int albumNoCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "album_no");
            int albumTitleCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "album_title");
            int trackNoCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "track_no");
            int cardNoCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "card_no");
            int titleCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "title");
            int artistCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "artist_name");
            int artCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "img_front_original_url");
            int mainUrlCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "media_main_url");
            int subUrlCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "media_sub_url");
            int mediafileLengthCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "mediafile_length");
            int endtimeCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "endtime");
            int langCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "lang");
            int isLeadSingleCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "is_lead_single");
            int isZenderenOnlyCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "is_zenderen_only");
            int recordingPermitCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "recording_permit");
            int isStoryContentCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "is_story_content");
            int isSelectedCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "is_selected");
            int listOrderCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "list_order");
            int registerDateCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "register_date");
            int screenTypeCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "screen_type");
            while (sqlStatement.step()) {
                PlaybackInfo item = new PlaybackInfo();
                item.id = (int) sqlStatement.getLong(idCol);
                item.memNo = (int) sqlStatement.getLong(memberNoCol);
                item.playlistType = sqlStatement.isNull(playlistTypeCol)
                        ? null : sqlStatement.getText(playlistTypeCol);
                item.albumNo = (int) sqlStatement.getLong(albumNoCol);
                item.albumTitle = sqlStatement.isNull(albumTitleCol)
                        ? null : sqlStatement.getText(albumTitleCol);
                item.trackNo = (int) sqlStatement.getLong(trackNoCol);
                item.cardNo = (int) sqlStatement.getLong(cardNoCol);
                item.title = sqlStatement.isNull(titleCol)
                        ? null : sqlStatement.getText(titleCol);
                item.artistName = sqlStatement.isNull(artistCol)
                        ? null : sqlStatement.getText(artistCol);
                item.imgFrontOriginalUrl = sqlStatement.isNull(artCol)
                        ? null : sqlStatement.getText(artCol);
                item.mediaMainUrl = sqlStatement.isNull(mainUrlCol)
                        ? null : sqlStatement.getText(mainUrlCol);
                item.mediaSubUrl = sqlStatement.isNull(subUrlCol)
                        ? null : sqlStatement.getText(subUrlCol);
                item.mediafileLength = (int) sqlStatement.getLong(mediafileLengthCol);
                item.endtime = (int) sqlStatement.getLong(endtimeCol);
                item.lang = sqlStatement.isNull(langCol)
                        ? null : sqlStatement.getText(langCol);
                item.isLeadSingle = ((int) sqlStatement.getLong(isLeadSingleCol)) != 0;
                item.isZenderenOnly = ((int) sqlStatement.getLong(isZenderenOnlyCol)) != 0;
                item.recordingPermit = ((int) sqlStatement.getLong(recordingPermitCol)) != 0;
                item.isStoryContent = ((int) sqlStatement.getLong(isStoryContentCol)) != 0;
                item.isSelected = ((int) sqlStatement.getLong(isSelectedCol)) != 0;
                item.listOrder = (int) sqlStatement.getLong(listOrderCol);
                item.registerDate = sqlStatement.isNull(registerDateCol)
                        ? null : sqlStatement.getText(registerDateCol);
                item.screenType = sqlStatement.isNull(screenTypeCol)
                        ? null : sqlStatement.getText(screenTypeCol);
                // As in the single-row lookups, joinNames runs once per item after all of that
                // item's fields are set, and before the item is added to the list.
                item.joinNames();
                res.add(item);
            }
            return res;
        } finally {
            sqlStatement.close();
        }
    }

    /**
     * Returns the member's highest push_no as a boxed Integer, or 0 when the member has no pushes.
     * ORDER BY push_no DESC with LIMIT 1 keeps only the top row.
     */
    private Object getLatestPushNumberByMember(Object database) {
        int memberNo = this.argument;
        SQLiteStatement sqlStatementV = ((SQLiteConnection) database).prepare("SELECT push_no FROM Push WHERE mem_no = ? ORDER BY push_no DESC LIMIT 1");
        int result;
        try {
            sqlStatementV.bindLong(1, memberNo);
            // A result of 0 cannot be told apart from a stored push number of 0. Callers therefore
            // treat 0 as "no push" only if real push numbers are never zero.
            result = sqlStatementV.step() ? (int) sqlStatementV.getLong(0) : 0;
            return result;
        } finally {
            sqlStatementV.close();
        }
    }

    /**
     * Because the WHERE clause matches push_no to argument exactly, the result is either argument
     * itself or 0. For example, with argument 42, it returns 42 if a push 42 is stored and 0
     * otherwise. The ORDER BY and LIMIT only pick among rows that all hold the same value.
     */
    private Object getLatestPushNumber(Object database) {
        int pushNo = this.argument;
        SQLiteStatement sqlStatementV = ((SQLiteConnection) database).prepare("SELECT push_no FROM Push WHERE push_no = ? ORDER BY push_no DESC LIMIT 1");
        int result;
        try {
            sqlStatementV.bindLong(1, pushNo);
            // step reports whether any row matched. The value read is the column, which equals the
            // bound argument whenever a row is found.
            result = sqlStatementV.step() ? (int) sqlStatementV.getLong(0) : 0;
            return result;
        } finally {
            sqlStatementV.close();
        }
    }

    /**
     * Returns every stored push of one member, each built through the Push constructor and then
     * given its email and new flag. The result is an empty list when the member has no pushes.
     */
    private Object getPushesByMember(Object database) {
        int memberNo = this.argument;
        // There is no ORDER BY, so the pushes come back in whatever order SQLite produces them.
        // Callers that need newest first must sort the list themselves.
        SQLiteStatement sqlStatement = ((SQLiteConnection) database).prepare("SELECT * FROM Push WHERE mem_no = ?");
        ArrayList<Push> res = new ArrayList<>();
        try {
            sqlStatement.bindLong(1, memberNo);
            int pushNoCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "push_no");
            int memberNoCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "mem_no");
            int memberEmailCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "mem_email");
            int pageCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "page");
            int titleCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "title");
            int bodyCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "body");
            int targetNoCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "target_no");
            int subNoCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "sub_no");
            int imageCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "image");
            int imageCountCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "image_count");
            int pushDateCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "push_date");
            int cardTypeCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "card_type");
            int isNewCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "is_new_push");
            int urlCol = MediaHelper.getColumnIndexOrThrow(sqlStatement, "url");
            while (sqlStatement.step()) {
                // The constructor arguments go by position, and the push date is passed before the
                // image, even though the column lookups above list image first. Swapping or
                // inserting an argument means checking the Push constructor's parameter order, not
                // the lookup order.
                Push push = new Push(
                        (int) sqlStatement.getLong(pushNoCol),
                        (int) sqlStatement.getLong(memberNoCol),
                        sqlStatement.isNull(pageCol) ? null : sqlStatement.getText(pageCol),
                        sqlStatement.isNull(titleCol) ? null : sqlStatement.getText(titleCol),
                        sqlStatement.isNull(bodyCol) ? null : sqlStatement.getText(bodyCol),
                        (int) sqlStatement.getLong(targetNoCol),
                        (int) sqlStatement.getLong(subNoCol),
                        sqlStatement.isNull(pushDateCol) ? null : sqlStatement.getText(pushDateCol),
                        sqlStatement.isNull(imageCol) ? null : sqlStatement.getText(imageCol),
                        (int) sqlStatement.getLong(imageCountCol),
                        sqlStatement.isNull(cardTypeCol) ? null : sqlStatement.getText(cardTypeCol),
                        sqlStatement.isNull(urlCol) ? null : sqlStatement.getText(urlCol)
                );
                // mem_email is not a constructor argument, so it is set on the object after
                // construction. It follows the same NULL-to-null rule as the other text columns.
                push.memEmail = sqlStatement.isNull(memberEmailCol)
                        ? null : sqlStatement.getText(memberEmailCol);
                // is_new_push becomes a boolean by the same nonzero test as the other flags. It is
                // the same flag that queryType 16 clears and the default branch counts.
                push.isNewPush = ((int) sqlStatement.getLong(isNewCol)) != 0;
                res.add(push);
            }
            // The list is complete before the return, and the finally block closes the statement
            // after it, so the Push objects do not depend on the statement staying open.
            return res;
        } finally {
            sqlStatement.close();
        }
    }
}
