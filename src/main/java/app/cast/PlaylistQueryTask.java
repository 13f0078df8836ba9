package app.cast;

import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.Card;
import io.zenderen.zenderen.models.LogCardPlay;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.PlaylistTypeCount;
import io.zenderen.zenderen.models.Push;

import java.util.ArrayList;

// Runs one of the local database queries, chosen by queryType; argument is the value bound to the query's parameter.
public final class PlaylistQueryTask implements n8.l_2 {
    public final int queryType;
    public final int argument;

    /**
     * The constructor takes the bound value first and the query selector second, the reverse of
     * the field order.
     */
    public PlaylistQueryTask(int argument, int queryType) {
        this.queryType = queryType;
        this.argument = argument;
    }

    @Override
    public final Object e(Object database) {
        // The result type depends on queryType, so callers must cast to match: 0, 4, 5, 7, 12, 13
        // and 17 give lists; 1, 3, 8 and 11 give one object or null; 10, 14 and 15 give an Integer
        // that is 0 when there is no row; 2, 6 and 16 give null; 9 gives whatever the call at the
        // end of its branch returns; any other value falls to default.
        switch (this.queryType) {
            case 0:
                int intValue = this.argument;
                // Albums come back with the highest id first; the list is empty, never null, when
                // the member has none.
                n2.c_2 sqlStatementV = ((n2.a_2) database).V("SELECT * FROM Album WHERE mem_no = ? ORDER BY id DESC");
                ArrayList<Album> arrayList = new ArrayList<>();
                try {
                    sqlStatementV.f(intValue, 1);
                    int columnIndexOrThrow = L7.e_2.p(sqlStatementV, "id");
                    int columnIndexOrThrow2 = L7.e_2.p(sqlStatementV, "mem_no");
                    int columnIndexOrThrow3 = L7.e_2.p(sqlStatementV, "album_no");
                    int columnIndexOrThrow4 = L7.e_2.p(sqlStatementV, "album_title");
                    int columnIndexOrThrow5 = L7.e_2.p(sqlStatementV, "artist_name");
                    int columnIndexOrThrow6 = L7.e_2.p(sqlStatementV, "album_type");
                    int columnIndexOrThrow7 = L7.e_2.p(sqlStatementV, "album_type_text");
                    int columnIndexOrThrow8 = L7.e_2.p(sqlStatementV, "album_kind");
                    int columnIndexOrThrow9 = L7.e_2.p(sqlStatementV, "release_date");
                    int columnIndexOrThrow10 = L7.e_2.p(sqlStatementV, "sale_type");
                    int columnIndexOrThrow11 = L7.e_2.p(sqlStatementV, "img_front_url");
                    while (sqlStatementV.Q()) {
                        Album album = new Album();
                        album.id = (int) sqlStatementV.C(columnIndexOrThrow);
                        album.memNo = (int) sqlStatementV.C(columnIndexOrThrow2);
                        album.albumNo = (int) sqlStatementV.C(columnIndexOrThrow3);
                        // Starts as null so that img_front_url stays null when the column is NULL;
                        // it is reset on every row.
                        String stringValue = null;
                        album.albumTitle = sqlStatementV.N(columnIndexOrThrow4) ? null : sqlStatementV.m(columnIndexOrThrow4);
                        album.artistName = sqlStatementV.N(columnIndexOrThrow5) ? null : sqlStatementV.m(columnIndexOrThrow5);
                        album.albumType = sqlStatementV.N(columnIndexOrThrow6) ? null : sqlStatementV.m(columnIndexOrThrow6);
                        album.albumTypeText = sqlStatementV.N(columnIndexOrThrow7) ? null : sqlStatementV.m(columnIndexOrThrow7);
                        album.albumKind = sqlStatementV.N(columnIndexOrThrow8) ? null : sqlStatementV.m(columnIndexOrThrow8);
                        album.releaseDate = sqlStatementV.N(columnIndexOrThrow9) ? null : sqlStatementV.m(columnIndexOrThrow9);
                        album.saleType = sqlStatementV.N(columnIndexOrThrow10) ? null : sqlStatementV.m(columnIndexOrThrow10);
                        if (!sqlStatementV.N(columnIndexOrThrow11)) {
                            stringValue = sqlStatementV.m(columnIndexOrThrow11);
                        }
                        album.imgFrontUrl = stringValue;
                        arrayList.add(album);
                    }
                    return arrayList;
                } finally {
                    // The statement is closed on every path, including an exception thrown while
                    // reading columns or rows.
                    sqlStatementV.close();
                }
            case 1:
                int intValue2 = this.argument;
                // Only the first matching row is used; further albums with the same album_no are
                // ignored and null is returned when none match.
                n2.c_2 sqlStatementV2 = ((n2.a_2) database).V("SELECT * FROM Album WHERE album_no = ?");
                try {
                    sqlStatementV2.f(intValue2, 1);
                    int columnIndexOrThrow12 = L7.e_2.p(sqlStatementV2, "id");
                    int columnIndexOrThrow13 = L7.e_2.p(sqlStatementV2, "mem_no");
                    int columnIndexOrThrow14 = L7.e_2.p(sqlStatementV2, "album_no");
                    int columnIndexOrThrow15 = L7.e_2.p(sqlStatementV2, "album_title");
                    int columnIndexOrThrow16 = L7.e_2.p(sqlStatementV2, "artist_name");
                    int columnIndexOrThrow17 = L7.e_2.p(sqlStatementV2, "album_type");
                    int columnIndexOrThrow18 = L7.e_2.p(sqlStatementV2, "album_type_text");
                    int columnIndexOrThrow19 = L7.e_2.p(sqlStatementV2, "album_kind");
                    int columnIndexOrThrow20 = L7.e_2.p(sqlStatementV2, "release_date");
                    int columnIndexOrThrow21 = L7.e_2.p(sqlStatementV2, "sale_type");
                    int columnIndexOrThrow22 = L7.e_2.p(sqlStatementV2, "img_front_url");
                    Album album2 = null;
                    if (sqlStatementV2.Q()) {
                        Album album3 = new Album();
                        album3.id = (int) sqlStatementV2.C(columnIndexOrThrow12);
                        album3.memNo = (int) sqlStatementV2.C(columnIndexOrThrow13);
                        album3.albumNo = (int) sqlStatementV2.C(columnIndexOrThrow14);
                        album3.albumTitle = sqlStatementV2.N(columnIndexOrThrow15) ? null : sqlStatementV2.m(columnIndexOrThrow15);
                        album3.artistName = sqlStatementV2.N(columnIndexOrThrow16) ? null : sqlStatementV2.m(columnIndexOrThrow16);
                        album3.albumType = sqlStatementV2.N(columnIndexOrThrow17) ? null : sqlStatementV2.m(columnIndexOrThrow17);
                        album3.albumTypeText = sqlStatementV2.N(columnIndexOrThrow18) ? null : sqlStatementV2.m(columnIndexOrThrow18);
                        album3.albumKind = sqlStatementV2.N(columnIndexOrThrow19) ? null : sqlStatementV2.m(columnIndexOrThrow19);
                        album3.releaseDate = sqlStatementV2.N(columnIndexOrThrow20) ? null : sqlStatementV2.m(columnIndexOrThrow20);
                        album3.saleType = sqlStatementV2.N(columnIndexOrThrow21) ? null : sqlStatementV2.m(columnIndexOrThrow21);
                        album3.imgFrontUrl = sqlStatementV2.N(columnIndexOrThrow22) ? null : sqlStatementV2.m(columnIndexOrThrow22);
                        album2 = album3;
                    }
                    return album2;
                } finally {
                    sqlStatementV2.close();
                }
            case 2:
                int intValue3 = this.argument;
                // Removes every album row with this album_no; matching no row is not an error and
                // still returns null.
                n2.c_2 sqlStatementV3 = ((n2.a_2) database).V("DELETE FROM Album WHERE album_no =?");
                try {
                    sqlStatementV3.f(intValue3, 1);
                    sqlStatementV3.Q();
                    return null;
                } finally {
                    sqlStatementV3.close();
                }
            case 3:
                int intValue4 = this.argument;
                // Only the first card with this card_no is used; null is returned when none match.
                n2.c_2 sqlStatementV4 = ((n2.a_2) database).V("SELECT * FROM Card WHERE card_no = ?");
                try {
                    sqlStatementV4.f(intValue4, 1);
                    int columnIndexOrThrow23 = L7.e_2.p(sqlStatementV4, "id");
                    int columnIndexOrThrow24 = L7.e_2.p(sqlStatementV4, "album_no");
                    int columnIndexOrThrow25 = L7.e_2.p(sqlStatementV4, "track_no");
                    int columnIndexOrThrow26 = L7.e_2.p(sqlStatementV4, "card_no");
                    int columnIndexOrThrow27 = L7.e_2.p(sqlStatementV4, "type");
                    int columnIndexOrThrow28 = L7.e_2.p(sqlStatementV4, "title");
                    int columnIndexOrThrow29 = L7.e_2.p(sqlStatementV4, "artist_name");
                    int columnIndexOrThrow30 = L7.e_2.p(sqlStatementV4, "img_front_original_url");
                    int columnIndexOrThrow31 = L7.e_2.p(sqlStatementV4, "lang");
                    int columnIndexOrThrow32 = L7.e_2.p(sqlStatementV4, "mediafile_length");
                    int columnIndexOrThrow33 = L7.e_2.p(sqlStatementV4, "is_lead_single");
                    int columnIndexOrThrow34 = L7.e_2.p(sqlStatementV4, "is_zenderen_only");
                    int columnIndexOrThrow35 = L7.e_2.p(sqlStatementV4, "is_story_content");
                    int columnIndexOrThrow36 = L7.e_2.p(sqlStatementV4, "is_cd_only");
                    int columnIndexOrThrow37 = L7.e_2.p(sqlStatementV4, "recording_permit");
                    int columnIndexOrThrow38 = L7.e_2.p(sqlStatementV4, "audio_sub_file_type");
                    int columnIndexOrThrow39 = L7.e_2.p(sqlStatementV4, "audio_streaming_url");
                    int columnIndexOrThrow40 = L7.e_2.p(sqlStatementV4, "audio_inst_url");
                    int columnIndexOrThrow41 = L7.e_2.p(sqlStatementV4, "part");
                    Card mediaItem = null;
                    if (sqlStatementV4.Q()) {
                        Card mediaItem2 = new Card();
                        mediaItem2.id = (int) sqlStatementV4.C(columnIndexOrThrow23);
                        mediaItem2.albumNo = (int) sqlStatementV4.C(columnIndexOrThrow24);
                        mediaItem2.trackNo = (int) sqlStatementV4.C(columnIndexOrThrow25);
                        mediaItem2.cardNo = (int) sqlStatementV4.C(columnIndexOrThrow26);
                        mediaItem2.type = sqlStatementV4.N(columnIndexOrThrow27) ? null : sqlStatementV4.m(columnIndexOrThrow27);
                        mediaItem2.title = sqlStatementV4.N(columnIndexOrThrow28) ? null : sqlStatementV4.m(columnIndexOrThrow28);
                        mediaItem2.artistName = sqlStatementV4.N(columnIndexOrThrow29) ? null : sqlStatementV4.m(columnIndexOrThrow29);
                        mediaItem2.imgFrontOriginalUrl = sqlStatementV4.N(columnIndexOrThrow30) ? null : sqlStatementV4.m(columnIndexOrThrow30);
                        mediaItem2.lang = sqlStatementV4.N(columnIndexOrThrow31) ? null : sqlStatementV4.m(columnIndexOrThrow31);
                        mediaItem2.mediafileLength = (int) sqlStatementV4.C(columnIndexOrThrow32);
                        // Flag columns are stored as integers; any non-zero value becomes true.
                        mediaItem2.isLeadSingle = ((int) sqlStatementV4.C(columnIndexOrThrow33)) != 0;
                        mediaItem2.isZenderenOnly = ((int) sqlStatementV4.C(columnIndexOrThrow34)) != 0;
                        mediaItem2.isStoryContent = ((int) sqlStatementV4.C(columnIndexOrThrow35)) != 0;
                        mediaItem2.isCdOnly = ((int) sqlStatementV4.C(columnIndexOrThrow36)) != 0;
                        mediaItem2.recordingPermit = ((int) sqlStatementV4.C(columnIndexOrThrow37)) != 0;
                        mediaItem2.audioSubFileType = sqlStatementV4.N(columnIndexOrThrow38) ? null : sqlStatementV4.m(columnIndexOrThrow38);
                        mediaItem2.audioStreamingUrl = sqlStatementV4.N(columnIndexOrThrow39) ? null : sqlStatementV4.m(columnIndexOrThrow39);
                        mediaItem2.audioInstUrl = sqlStatementV4.N(columnIndexOrThrow40) ? null : sqlStatementV4.m(columnIndexOrThrow40);
                        mediaItem2.part = sqlStatementV4.N(columnIndexOrThrow41) ? null : sqlStatementV4.m(columnIndexOrThrow41);
                        mediaItem = mediaItem2;
                    }
                    return mediaItem;
                } finally {
                    sqlStatementV4.close();
                }
            case 4:
                int intValue5 = this.argument;
                // Cards come back in ascending track_no; cards sharing a track_no have no fixed
                // order between them.
                n2.c_2 sqlStatementV5 = ((n2.a_2) database).V("SELECT * FROM Card WHERE album_no = ? ORDER BY track_no ASC");
                ArrayList<Card> arrayList2 = new ArrayList<>();
                try {
                    sqlStatementV5.f(intValue5, 1);
                    int columnIndexOrThrow42 = L7.e_2.p(sqlStatementV5, "id");
                    int columnIndexOrThrow43 = L7.e_2.p(sqlStatementV5, "album_no");
                    int columnIndexOrThrow44 = L7.e_2.p(sqlStatementV5, "track_no");
                    int columnIndexOrThrow45 = L7.e_2.p(sqlStatementV5, "card_no");
                    int columnIndexOrThrow46 = L7.e_2.p(sqlStatementV5, "type");
                    int columnIndexOrThrow47 = L7.e_2.p(sqlStatementV5, "title");
                    int columnIndexOrThrow48 = L7.e_2.p(sqlStatementV5, "artist_name");
                    int columnIndexOrThrow49 = L7.e_2.p(sqlStatementV5, "img_front_original_url");
                    int columnIndexOrThrow50 = L7.e_2.p(sqlStatementV5, "lang");
                    int columnIndexOrThrow51 = L7.e_2.p(sqlStatementV5, "mediafile_length");
                    int columnIndexOrThrow52 = L7.e_2.p(sqlStatementV5, "is_lead_single");
                    int columnIndexOrThrow53 = L7.e_2.p(sqlStatementV5, "is_zenderen_only");
                    int columnIndexOrThrow54 = L7.e_2.p(sqlStatementV5, "is_story_content");
                    int columnIndexOrThrow55 = L7.e_2.p(sqlStatementV5, "is_cd_only");
                    int columnIndexOrThrow56 = L7.e_2.p(sqlStatementV5, "recording_permit");
                    int columnIndexOrThrow57 = L7.e_2.p(sqlStatementV5, "audio_sub_file_type");
                    int columnIndexOrThrow58 = L7.e_2.p(sqlStatementV5, "audio_streaming_url");
                    int columnIndexOrThrow59 = L7.e_2.p(sqlStatementV5, "audio_inst_url");
                    int columnIndexOrThrow60 = L7.e_2.p(sqlStatementV5, "part");
                    while (sqlStatementV5.Q()) {
                        Card mediaItem3 = new Card();
                        mediaItem3.id = (int) sqlStatementV5.C(columnIndexOrThrow42);
                        mediaItem3.albumNo = (int) sqlStatementV5.C(columnIndexOrThrow43);
                        mediaItem3.trackNo = (int) sqlStatementV5.C(columnIndexOrThrow44);
                        mediaItem3.cardNo = (int) sqlStatementV5.C(columnIndexOrThrow45);
                        mediaItem3.type = sqlStatementV5.N(columnIndexOrThrow46) ? null : sqlStatementV5.m(columnIndexOrThrow46);
                        mediaItem3.title = sqlStatementV5.N(columnIndexOrThrow47) ? null : sqlStatementV5.m(columnIndexOrThrow47);
                        mediaItem3.artistName = sqlStatementV5.N(columnIndexOrThrow48) ? null : sqlStatementV5.m(columnIndexOrThrow48);
                        mediaItem3.imgFrontOriginalUrl = sqlStatementV5.N(columnIndexOrThrow49) ? null : sqlStatementV5.m(columnIndexOrThrow49);
                        mediaItem3.lang = sqlStatementV5.N(columnIndexOrThrow50) ? null : sqlStatementV5.m(columnIndexOrThrow50);
                        mediaItem3.mediafileLength = (int) sqlStatementV5.C(columnIndexOrThrow51);
                        mediaItem3.isLeadSingle = ((int) sqlStatementV5.C(columnIndexOrThrow52)) != 0;
                        mediaItem3.isZenderenOnly = ((int) sqlStatementV5.C(columnIndexOrThrow53)) != 0;
                        mediaItem3.isStoryContent = ((int) sqlStatementV5.C(columnIndexOrThrow54)) != 0;
                        mediaItem3.isCdOnly = ((int) sqlStatementV5.C(columnIndexOrThrow55)) != 0;
                        mediaItem3.recordingPermit = ((int) sqlStatementV5.C(columnIndexOrThrow56)) != 0;
                        mediaItem3.audioSubFileType = sqlStatementV5.N(columnIndexOrThrow57) ? null : sqlStatementV5.m(columnIndexOrThrow57);
                        mediaItem3.audioStreamingUrl = sqlStatementV5.N(columnIndexOrThrow58) ? null : sqlStatementV5.m(columnIndexOrThrow58);
                        mediaItem3.audioInstUrl = sqlStatementV5.N(columnIndexOrThrow59) ? null : sqlStatementV5.m(columnIndexOrThrow59);
                        mediaItem3.part = sqlStatementV5.N(columnIndexOrThrow60) ? null : sqlStatementV5.m(columnIndexOrThrow60);
                        arrayList2.add(mediaItem3);
                    }
                    return arrayList2;
                } finally {
                    sqlStatementV5.close();
                }
            case 5:
                int intValue6 = this.argument;
                // Only card_no is selected, so the value is read from column 0 by position.
                n2.c_2 sqlStatementV6 = ((n2.a_2) database).V("SELECT card_no FROM Card WHERE album_no = ?");
                try {
                    sqlStatementV6.f(intValue6, 1);
                    ArrayList<Integer> arrayList3 = new ArrayList<>();
                    while (sqlStatementV6.Q()) {
                        // A NULL card_no is added as a null element, so the list may contain nulls
                        // and must not be unboxed without a check.
                        arrayList3.add(sqlStatementV6.N(0) ? null : Integer.valueOf((int) sqlStatementV6.C(0)));
                    }
                    return arrayList3;
                } finally {
                    sqlStatementV6.close();
                }
            case 6:
                int intValue7 = this.argument;
                // Removes all play log rows of the member; returns null whether or not any were
                // deleted.
                n2.c_2 sqlStatementV7 = ((n2.a_2) database).V("DELETE FROM LogCardPlay WHERE mem_no = ?");
                try {
                    sqlStatementV7.f(intValue7, 1);
                    sqlStatementV7.Q();
                    return null;
                } finally {
                    sqlStatementV7.close();
                }
            case 7:
                int intValue8 = this.argument;
                // No ORDER BY, so play log entries come back in whatever order the database
                // returns them.
                n2.c_2 sqlStatementV8 = ((n2.a_2) database).V("SELECT * FROM LogCardPlay WHERE mem_no = ?");
                ArrayList<LogCardPlay> arrayList4 = new ArrayList<>();
                try {
                    sqlStatementV8.f(intValue8, 1);
                    int columnIndexOrThrow61 = L7.e_2.p(sqlStatementV8, "id");
                    int columnIndexOrThrow62 = L7.e_2.p(sqlStatementV8, "mem_no");
                    int columnIndexOrThrow63 = L7.e_2.p(sqlStatementV8, "card_no");
                    int columnIndexOrThrow64 = L7.e_2.p(sqlStatementV8, "os");
                    int columnIndexOrThrow65 = L7.e_2.p(sqlStatementV8, "type");
                    int columnIndexOrThrow66 = L7.e_2.p(sqlStatementV8, "lang");
                    int columnIndexOrThrow67 = L7.e_2.p(sqlStatementV8, "device_national");
                    int columnIndexOrThrow68 = L7.e_2.p(sqlStatementV8, "device_lang");
                    int columnIndexOrThrow69 = L7.e_2.p(sqlStatementV8, "runtime");
                    int columnIndexOrThrow70 = L7.e_2.p(sqlStatementV8, "endtime");
                    int columnIndexOrThrow71 = L7.e_2.p(sqlStatementV8, "quality");
                    while (sqlStatementV8.Q()) {
                        // The constructor argument is fixed at 0 and every field is then
                        // overwritten from the row.
                        LogCardPlay logCardPlay = new LogCardPlay(0);
                        logCardPlay.id = (int) sqlStatementV8.C(columnIndexOrThrow61);
                        logCardPlay.memNo = (int) sqlStatementV8.C(columnIndexOrThrow62);
                        logCardPlay.setCardNo((int) sqlStatementV8.C(columnIndexOrThrow63));
                        logCardPlay.os = sqlStatementV8.N(columnIndexOrThrow64) ? null : sqlStatementV8.m(columnIndexOrThrow64);
                        logCardPlay.setType(sqlStatementV8.N(columnIndexOrThrow65) ? null : sqlStatementV8.m(columnIndexOrThrow65));
                        logCardPlay.setLang(sqlStatementV8.N(columnIndexOrThrow66) ? null : sqlStatementV8.m(columnIndexOrThrow66));
                        logCardPlay.setDeviceNational(sqlStatementV8.N(columnIndexOrThrow67) ? null : sqlStatementV8.m(columnIndexOrThrow67));
                        logCardPlay.setDeviceLang(sqlStatementV8.N(columnIndexOrThrow68) ? null : sqlStatementV8.m(columnIndexOrThrow68));
                        logCardPlay.setRuntime((int) sqlStatementV8.C(columnIndexOrThrow69));
                        logCardPlay.setEndtime((int) sqlStatementV8.C(columnIndexOrThrow70));
                        logCardPlay.setQuality(sqlStatementV8.N(columnIndexOrThrow71) ? null : sqlStatementV8.m(columnIndexOrThrow71));
                        arrayList4.add(logCardPlay);
                    }
                    return arrayList4;
                } finally {
                    sqlStatementV8.close();
                }
            case 8:
                return getSelectedPlaylist(database);
            case 9:
                int intValue9 = this.argument;
                n2.a_2 database2 = (n2.a_2) database;
                // Clears the selected flag on every playlist of the member; this branch sets no
                // new selection itself.
                n2.c_2 sqlStatementV9 = database2.V("UPDATE Playlist SET is_selected = 0 WHERE mem_no = ?");
                try {
                    sqlStatementV9.f(intValue9, 1);
                    sqlStatementV9.Q();
                    // The return expression is evaluated before the finally block runs, so the
                    // UPDATE statement is still open while this call executes; it is closed
                    // afterwards even if the call throws.
                    return J2.f_2.o0(database2);
                } finally {
                    sqlStatementV9.close();
                }
            case 10:
                int intValue10 = this.argument;
                n2.c_2 sqlStatementV10 = ((n2.a_2) database).V("SELECT COUNT(id) AS count FROM Playlist WHERE mem_no = ?");
                try {
                    sqlStatementV10.f(intValue10, 1);
                    // COUNT always returns one row, so the 0 fallback only applies when the
                    // statement produces no row.
                    return sqlStatementV10.Q() ? Integer.valueOf((int) sqlStatementV10.C(0)) : 0;
                } finally {
                    sqlStatementV10.close();
                }
            case 11:
                return getPlaylistById(database);
            case 12:
                return getPlaylistTypeCounts(database);
            case 13:
                return getPlaylistsByMember(database);
            case 14:
                return getLatestPushNumberByMember(database);
            case 15:
                return getLatestPushNumber(database);
            case 16:
                int intValue11 = this.argument;
                // Clears the new-push flag for this push only; other pushes of the same member are
                // unchanged.
                n2.c_2 sqlStatementV11 = ((n2.a_2) database).V("UPDATE Push SET is_new_push = 0 WHERE push_no = ?");
                try {
                    sqlStatementV11.f(intValue11, 1);
                    sqlStatementV11.Q();
                    return null;
                } finally {
                    sqlStatementV11.close();
                }
            case 17:
                return getPushesByMember(database);
            // Every queryType not matched above lands here, including negative values and anything
            // above 17, so a mistyped type silently runs this count instead of failing.
            default:
                int intValue12 = this.argument;
                n2.c_2 sqlStatementV12 = ((n2.a_2) database).V("SELECT COUNT(*) FROM Push WHERE mem_no = ? AND is_new_push = 1");
                try {
                    sqlStatementV12.f(intValue12, 1);
                    // COUNT(*) always produces exactly one non-null row, so the null result is
                    // only reachable if the statement yields no row at all; callers that unbox
                    // this value must still allow for null.
                    return (sqlStatementV12.Q() && !sqlStatementV12.N(0)) ? Integer.valueOf((int) sqlStatementV12.C(0)) : null;
                } finally {
                    sqlStatementV12.close();
                }
        }
    }


    /**
     * Returns the member's playlist row marked is_selected = 1, or null when none is marked; if
     * several are marked, only the first row returned is used, and with no ORDER BY which one that
     * is is not fixed.
     */
    private Object getSelectedPlaylist(Object database) {
        int memberNo = this.argument;
        n2.c_2 sqlStatementV = ((n2.a_2) database).V("SELECT * FROM Playlist WHERE mem_no = ? AND is_selected = 1");
        PlaybackInfo result = null;
        // The statement is closed in finally, so it is released even when a column lookup or read
        // throws.
        try {
            sqlStatementV.f(memberNo, 1);
            int columnIndexOrThrow = L7.e_2.p(sqlStatementV, "id");
            int columnIndexOrThrow2 = L7.e_2.p(sqlStatementV, "mem_no");
            int columnIndexOrThrow3 = L7.e_2.p(sqlStatementV, "playlist_type");
            int columnIndexOrThrow4 = L7.e_2.p(sqlStatementV, "album_no");
            int columnIndexOrThrow5 = L7.e_2.p(sqlStatementV, "album_title");
            int columnIndexOrThrow6 = L7.e_2.p(sqlStatementV, "track_no");
            int columnIndexOrThrow7 = L7.e_2.p(sqlStatementV, "card_no");
            int columnIndexOrThrow8 = L7.e_2.p(sqlStatementV, "title");
            int columnIndexOrThrow9 = L7.e_2.p(sqlStatementV, "artist_name");
            int columnIndexOrThrow10 = L7.e_2.p(sqlStatementV, "img_front_original_url");
            int columnIndexOrThrow11 = L7.e_2.p(sqlStatementV, "media_main_url");
            int columnIndexOrThrow12 = L7.e_2.p(sqlStatementV, "media_sub_url");
            int columnIndexOrThrow13 = L7.e_2.p(sqlStatementV, "mediafile_length");
            int columnIndexOrThrow14 = L7.e_2.p(sqlStatementV, "endtime");
            int columnIndexOrThrow15 = L7.e_2.p(sqlStatementV, "lang");
            int columnIndexOrThrow16 = L7.e_2.p(sqlStatementV, "is_lead_single");
            int columnIndexOrThrow17 = L7.e_2.p(sqlStatementV, "is_zenderen_only");
            int columnIndexOrThrow18 = L7.e_2.p(sqlStatementV, "recording_permit");
            int columnIndexOrThrow19 = L7.e_2.p(sqlStatementV, "is_story_content");
            int columnIndexOrThrow20 = L7.e_2.p(sqlStatementV, "is_selected");
            int columnIndexOrThrow21 = L7.e_2.p(sqlStatementV, "list_order");
            int columnIndexOrThrow22 = L7.e_2.p(sqlStatementV, "register_date");
            int columnIndexOrThrow23 = L7.e_2.p(sqlStatementV, "screen_type");
            if (sqlStatementV.Q()) {
                PlaybackInfo object = new PlaybackInfo();
                object.id = (int) sqlStatementV.C(columnIndexOrThrow);
                object.memNo = (int) sqlStatementV.C(columnIndexOrThrow2);
                object.playlistType = sqlStatementV.N(columnIndexOrThrow3) ? null : sqlStatementV.m(columnIndexOrThrow3);
                object.albumNo = (int) sqlStatementV.C(columnIndexOrThrow4);
                object.albumTitle = sqlStatementV.N(columnIndexOrThrow5) ? null : sqlStatementV.m(columnIndexOrThrow5);
                object.trackNo = (int) sqlStatementV.C(columnIndexOrThrow6);
                object.cardNo = (int) sqlStatementV.C(columnIndexOrThrow7);
                object.title = sqlStatementV.N(columnIndexOrThrow8) ? null : sqlStatementV.m(columnIndexOrThrow8);
                object.artistName = sqlStatementV.N(columnIndexOrThrow9) ? null : sqlStatementV.m(columnIndexOrThrow9);
                object.imgFrontOriginalUrl = sqlStatementV.N(columnIndexOrThrow10) ? null : sqlStatementV.m(columnIndexOrThrow10);
                object.mediaMainUrl = sqlStatementV.N(columnIndexOrThrow11) ? null : sqlStatementV.m(columnIndexOrThrow11);
                object.mediaSubUrl = sqlStatementV.N(columnIndexOrThrow12) ? null : sqlStatementV.m(columnIndexOrThrow12);
                object.mediafileLength = (int) sqlStatementV.C(columnIndexOrThrow13);
                object.endtime = (int) sqlStatementV.C(columnIndexOrThrow14);
                object.lang = sqlStatementV.N(columnIndexOrThrow15) ? null : sqlStatementV.m(columnIndexOrThrow15);
                object.isLeadSingle = ((int) sqlStatementV.C(columnIndexOrThrow16)) != 0;
                object.isZenderenOnly = ((int) sqlStatementV.C(columnIndexOrThrow17)) != 0;
                object.recordingPermit = ((int) sqlStatementV.C(columnIndexOrThrow18)) != 0;
                object.isStoryContent = ((int) sqlStatementV.C(columnIndexOrThrow19)) != 0;
                object.isSelected = ((int) sqlStatementV.C(columnIndexOrThrow20)) != 0;
                object.listOrder = (int) sqlStatementV.C(columnIndexOrThrow21);
                object.registerDate = sqlStatementV.N(columnIndexOrThrow22) ? null : sqlStatementV.m(columnIndexOrThrow22);
                object.screenType = sqlStatementV.N(columnIndexOrThrow23) ? null : sqlStatementV.m(columnIndexOrThrow23);
                result = object;
            }
            return result;
        } finally {
            sqlStatementV.close();
        }
    }

    /**
     * Looks a playlist up by its id; returns null when no row matches.
     */
    private Object getPlaylistById(Object database) {
        int playlistId = this.argument;
        n2.c_2 sqlStatementV = ((n2.a_2) database).V("SELECT * FROM Playlist WHERE id = ?");
        PlaybackInfo result = null;
        try {
            sqlStatementV.f(playlistId, 1);
            int columnIndexOrThrow = L7.e_2.p(sqlStatementV, "id");
            int columnIndexOrThrow2 = L7.e_2.p(sqlStatementV, "mem_no");
            int columnIndexOrThrow3 = L7.e_2.p(sqlStatementV, "playlist_type");
            int columnIndexOrThrow4 = L7.e_2.p(sqlStatementV, "album_no");
            int columnIndexOrThrow5 = L7.e_2.p(sqlStatementV, "album_title");
            int columnIndexOrThrow6 = L7.e_2.p(sqlStatementV, "track_no");
            int columnIndexOrThrow7 = L7.e_2.p(sqlStatementV, "card_no");
            int columnIndexOrThrow8 = L7.e_2.p(sqlStatementV, "title");
            int columnIndexOrThrow9 = L7.e_2.p(sqlStatementV, "artist_name");
            int columnIndexOrThrow10 = L7.e_2.p(sqlStatementV, "img_front_original_url");
            int columnIndexOrThrow11 = L7.e_2.p(sqlStatementV, "media_main_url");
            int columnIndexOrThrow12 = L7.e_2.p(sqlStatementV, "media_sub_url");
            int columnIndexOrThrow13 = L7.e_2.p(sqlStatementV, "mediafile_length");
            int columnIndexOrThrow14 = L7.e_2.p(sqlStatementV, "endtime");
            int columnIndexOrThrow15 = L7.e_2.p(sqlStatementV, "lang");
            int columnIndexOrThrow16 = L7.e_2.p(sqlStatementV, "is_lead_single");
            int columnIndexOrThrow17 = L7.e_2.p(sqlStatementV, "is_zenderen_only");
            int columnIndexOrThrow18 = L7.e_2.p(sqlStatementV, "recording_permit");
            int columnIndexOrThrow19 = L7.e_2.p(sqlStatementV, "is_story_content");
            int columnIndexOrThrow20 = L7.e_2.p(sqlStatementV, "is_selected");
            int columnIndexOrThrow21 = L7.e_2.p(sqlStatementV, "list_order");
            int columnIndexOrThrow22 = L7.e_2.p(sqlStatementV, "register_date");
            int columnIndexOrThrow23 = L7.e_2.p(sqlStatementV, "screen_type");
            if (sqlStatementV.Q()) {
                PlaybackInfo object = new PlaybackInfo();
                object.id = (int) sqlStatementV.C(columnIndexOrThrow);
                object.memNo = (int) sqlStatementV.C(columnIndexOrThrow2);
                object.playlistType = sqlStatementV.N(columnIndexOrThrow3) ? null : sqlStatementV.m(columnIndexOrThrow3);
                object.albumNo = (int) sqlStatementV.C(columnIndexOrThrow4);
                object.albumTitle = sqlStatementV.N(columnIndexOrThrow5) ? null : sqlStatementV.m(columnIndexOrThrow5);
                object.trackNo = (int) sqlStatementV.C(columnIndexOrThrow6);
                object.cardNo = (int) sqlStatementV.C(columnIndexOrThrow7);
                object.title = sqlStatementV.N(columnIndexOrThrow8) ? null : sqlStatementV.m(columnIndexOrThrow8);
                object.artistName = sqlStatementV.N(columnIndexOrThrow9) ? null : sqlStatementV.m(columnIndexOrThrow9);
                object.imgFrontOriginalUrl = sqlStatementV.N(columnIndexOrThrow10) ? null : sqlStatementV.m(columnIndexOrThrow10);
                object.mediaMainUrl = sqlStatementV.N(columnIndexOrThrow11) ? null : sqlStatementV.m(columnIndexOrThrow11);
                object.mediaSubUrl = sqlStatementV.N(columnIndexOrThrow12) ? null : sqlStatementV.m(columnIndexOrThrow12);
                object.mediafileLength = (int) sqlStatementV.C(columnIndexOrThrow13);
                object.endtime = (int) sqlStatementV.C(columnIndexOrThrow14);
                object.lang = sqlStatementV.N(columnIndexOrThrow15) ? null : sqlStatementV.m(columnIndexOrThrow15);
                object.isLeadSingle = ((int) sqlStatementV.C(columnIndexOrThrow16)) != 0;
                object.isZenderenOnly = ((int) sqlStatementV.C(columnIndexOrThrow17)) != 0;
                object.recordingPermit = ((int) sqlStatementV.C(columnIndexOrThrow18)) != 0;
                object.isStoryContent = ((int) sqlStatementV.C(columnIndexOrThrow19)) != 0;
                object.isSelected = ((int) sqlStatementV.C(columnIndexOrThrow20)) != 0;
                object.listOrder = (int) sqlStatementV.C(columnIndexOrThrow21);
                object.registerDate = sqlStatementV.N(columnIndexOrThrow22) ? null : sqlStatementV.m(columnIndexOrThrow22);
                object.screenType = sqlStatementV.N(columnIndexOrThrow23) ? null : sqlStatementV.m(columnIndexOrThrow23);
                result = object;
            }
            return result;
        } finally {
            sqlStatementV.close();
        }
    }

    private Object getPlaylistTypeCounts(Object database) {
        int memberNo = this.argument;
        n2.a_2 db = (n2.a_2) database;
        // Rows come back in the fixed order AUDIO, VIDEO, STORY, VOICE; any other playlist_type
        // has no rank (NULL in the CASE), and where it sorts follows the database's NULL ordering.
        // A NULL playlist_type forms its own group and yields a null playlistType.
        n2.c_2 sqlStatementV = db.V("SELECT playlist_type, COUNT(id) AS count FROM Playlist WHERE mem_no = ? GROUP BY playlist_type ORDER BY CASE playlist_type WHEN 'AUDIO' THEN 1 WHEN 'VIDEO' THEN 2 WHEN 'STORY' THEN 3 WHEN 'VOICE' THEN 4 END");
        ArrayList<PlaylistTypeCount> arrayList = new ArrayList<>();
        try {
            sqlStatementV.f(memberNo, 1);
            while (sqlStatementV.Q()) {
                String playlistType = sqlStatementV.N(0) ? null : sqlStatementV.m(0);
                // The count is read from the second column by position, so the SELECT list must
                // keep playlist_type first and the count second.
                int count = (int) sqlStatementV.C(1);
                PlaylistTypeCount typeCount = new PlaylistTypeCount();
                typeCount.playlistType = playlistType;
                typeCount.count = count;
                arrayList.add(typeCount);
            }
            return arrayList;
        } finally {
            sqlStatementV.close();
        }
    }

    /**
     * Returns all playlists of the member ordered by id ascending; the list is empty, never null,
     * when the member has none.
     */
    private Object getPlaylistsByMember(Object database) {
        int memberNo = this.argument;
        n2.c_2 sqlStatement = ((n2.a_2) database).V("SELECT * FROM Playlist WHERE mem_no = ? ORDER BY `id` ASC");
        ArrayList<PlaybackInfo> res = new ArrayList<>();
        try {
            sqlStatement.f(memberNo, 1);
            int idCol = L7.e_2.p(sqlStatement, "id");
            int memberNoCol = L7.e_2.p(sqlStatement, "mem_no");
            int playlistTypeCol = L7.e_2.p(sqlStatement, "playlist_type");
            int albumNoCol = L7.e_2.p(sqlStatement, "album_no");
            int albumTitleCol = L7.e_2.p(sqlStatement, "album_title");
            int trackNoCol = L7.e_2.p(sqlStatement, "track_no");
            int cardNoCol = L7.e_2.p(sqlStatement, "card_no");
            int titleCol = L7.e_2.p(sqlStatement, "title");
            int artistCol = L7.e_2.p(sqlStatement, "artist_name");
            int artCol = L7.e_2.p(sqlStatement, "img_front_original_url");
            int mainUrlCol = L7.e_2.p(sqlStatement, "media_main_url");
            int subUrlCol = L7.e_2.p(sqlStatement, "media_sub_url");
            int mediafileLengthCol = L7.e_2.p(sqlStatement, "mediafile_length");
            int endtimeCol = L7.e_2.p(sqlStatement, "endtime");
            int langCol = L7.e_2.p(sqlStatement, "lang");
            int isLeadSingleCol = L7.e_2.p(sqlStatement, "is_lead_single");
            int isZenderenOnlyCol = L7.e_2.p(sqlStatement, "is_zenderen_only");
            int recordingPermitCol = L7.e_2.p(sqlStatement, "recording_permit");
            int isStoryContentCol = L7.e_2.p(sqlStatement, "is_story_content");
            int isSelectedCol = L7.e_2.p(sqlStatement, "is_selected");
            int listOrderCol = L7.e_2.p(sqlStatement, "list_order");
            int registerDateCol = L7.e_2.p(sqlStatement, "register_date");
            int screenTypeCol = L7.e_2.p(sqlStatement, "screen_type");
            while (sqlStatement.Q()) {
                PlaybackInfo object = new PlaybackInfo();
                object.id = (int) sqlStatement.C(idCol);
                object.memNo = (int) sqlStatement.C(memberNoCol);
                object.playlistType = sqlStatement.N(playlistTypeCol)
                        ? null : sqlStatement.m(playlistTypeCol);
                object.albumNo = (int) sqlStatement.C(albumNoCol);
                object.albumTitle = sqlStatement.N(albumTitleCol)
                        ? null : sqlStatement.m(albumTitleCol);
                object.trackNo = (int) sqlStatement.C(trackNoCol);
                object.cardNo = (int) sqlStatement.C(cardNoCol);
                object.title = sqlStatement.N(titleCol)
                        ? null : sqlStatement.m(titleCol);
                object.artistName = sqlStatement.N(artistCol)
                        ? null : sqlStatement.m(artistCol);
                object.imgFrontOriginalUrl = sqlStatement.N(artCol)
                        ? null : sqlStatement.m(artCol);
                object.mediaMainUrl = sqlStatement.N(mainUrlCol)
                        ? null : sqlStatement.m(mainUrlCol);
                object.mediaSubUrl = sqlStatement.N(subUrlCol)
                        ? null : sqlStatement.m(subUrlCol);
                object.mediafileLength = (int) sqlStatement.C(mediafileLengthCol);
                object.endtime = (int) sqlStatement.C(endtimeCol);
                object.lang = sqlStatement.N(langCol)
                        ? null : sqlStatement.m(langCol);
                object.isLeadSingle = ((int) sqlStatement.C(isLeadSingleCol)) != 0;
                object.isZenderenOnly = ((int) sqlStatement.C(isZenderenOnlyCol)) != 0;
                object.recordingPermit = ((int) sqlStatement.C(recordingPermitCol)) != 0;
                object.isStoryContent = ((int) sqlStatement.C(isStoryContentCol)) != 0;
                object.isSelected = ((int) sqlStatement.C(isSelectedCol)) != 0;
                object.listOrder = (int) sqlStatement.C(listOrderCol);
                object.registerDate = sqlStatement.N(registerDateCol)
                        ? null : sqlStatement.m(registerDateCol);
                object.screenType = sqlStatement.N(screenTypeCol)
                        ? null : sqlStatement.m(screenTypeCol);
                res.add(object);
            }
            return res;
        } finally {
            sqlStatement.close();
        }
    }

    /**
     * Returns the highest push_no stored for the member, or 0 when the member has none; a real
     * push_no of 0 would look the same as an empty table.
     */
    private Object getLatestPushNumberByMember(Object database) {
        int memberNo = this.argument;
        n2.c_2 sqlStatementV = ((n2.a_2) database).V("SELECT push_no FROM Push WHERE mem_no = ? ORDER BY push_no DESC LIMIT 1");
        int result;
        try {
            sqlStatementV.f(memberNo, 1);
            result = sqlStatementV.Q() ? (int) sqlStatementV.C(0) : 0;
            return result;
        } finally {
            sqlStatementV.close();
        }
    }

    private Object getLatestPushNumber(Object database) {
        int pushNo = this.argument;
        // The filter is on push_no itself, so the result is the given number when a matching row
        // exists and 0 otherwise; a stored push_no of 0 cannot be told apart from "not found".
        n2.c_2 sqlStatementV = ((n2.a_2) database).V("SELECT push_no FROM Push WHERE push_no = ? ORDER BY push_no DESC LIMIT 1");
        int result;
        try {
            sqlStatementV.f(pushNo, 1);
            result = sqlStatementV.Q() ? (int) sqlStatementV.C(0) : 0;
            return result;
        } finally {
            sqlStatementV.close();
        }
    }

    /**
     * Returns every push of the member with no ORDER BY, so the list order is whatever the
     * database returns; empty when there are none.
     */
    private Object getPushesByMember(Object database) {
        int memberNo = this.argument;
        n2.c_2 sqlStatement = ((n2.a_2) database).V("SELECT * FROM Push WHERE mem_no = ?");
        ArrayList<Push> res = new ArrayList<>();
        try {
            sqlStatement.f(memberNo, 1);
            int pushNoCol = L7.e_2.p(sqlStatement, "push_no");
            int memberNoCol = L7.e_2.p(sqlStatement, "mem_no");
            int memberEmailCol = L7.e_2.p(sqlStatement, "mem_email");
            int pageCol = L7.e_2.p(sqlStatement, "page");
            int titleCol = L7.e_2.p(sqlStatement, "title");
            int bodyCol = L7.e_2.p(sqlStatement, "body");
            int targetNoCol = L7.e_2.p(sqlStatement, "target_no");
            int subNoCol = L7.e_2.p(sqlStatement, "sub_no");
            int imageCol = L7.e_2.p(sqlStatement, "image");
            int imageCountCol = L7.e_2.p(sqlStatement, "image_count");
            int pushDateCol = L7.e_2.p(sqlStatement, "push_date");
            int cardTypeCol = L7.e_2.p(sqlStatement, "card_type");
            int isNewCol = L7.e_2.p(sqlStatement, "is_new_push");
            int urlCol = L7.e_2.p(sqlStatement, "url");
            while (sqlStatement.Q()) {
                // The Push constructor takes push_date before image, which is not the order the
                // columns are looked up above; keep the argument order matched to the constructor
                // when changing it.
                Push push = new Push(
                        (int) sqlStatement.C(pushNoCol),
                        (int) sqlStatement.C(memberNoCol),
                        sqlStatement.N(pageCol) ? null : sqlStatement.m(pageCol),
                        sqlStatement.N(titleCol) ? null : sqlStatement.m(titleCol),
                        sqlStatement.N(bodyCol) ? null : sqlStatement.m(bodyCol),
                        (int) sqlStatement.C(targetNoCol),
                        (int) sqlStatement.C(subNoCol),
                        sqlStatement.N(pushDateCol) ? null : sqlStatement.m(pushDateCol),
                        sqlStatement.N(imageCol) ? null : sqlStatement.m(imageCol),
                        (int) sqlStatement.C(imageCountCol),
                        sqlStatement.N(cardTypeCol) ? null : sqlStatement.m(cardTypeCol),
                        sqlStatement.N(urlCol) ? null : sqlStatement.m(urlCol)
                );
                // mem_email and is_new_push are not constructor arguments and are filled in after
                // construction.
                push.memEmail = sqlStatement.N(memberEmailCol)
                        ? null : sqlStatement.m(memberEmailCol);
                // Any non-zero value counts as a new push.
                push.isNewPush = ((int) sqlStatement.C(isNewCol)) != 0;
                res.add(push);
            }
            return res;
        } finally {
            sqlStatement.close();
        }
    }
}
