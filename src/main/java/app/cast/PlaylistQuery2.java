/*
 * Runs one SQLite statement per call on a connection passed to invoke. The statement is picked by
 * the kind value fixed at construction, together with a member number and a type string. Kinds 1
 * and 8 through 13 read every Playlist row for that member and type in one order, and build a
 * PlaybackInfo from each row into a new ArrayList. Kinds 0 and 2 through 6 rewrite list_order with
 * a correlated COUNT subquery, kind 7 reads the largest list_order, and any other kind deletes
 * from VoiceBookLatest. Each call prepares, binds, steps and closes its own statement, so calls
 * share only the three final fields.
 */
package app.cast;

import util.AppUtils;
import app.player.MediaHelper;
import io.zenderen.zenderen.models.PlaybackInfo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Fits one parameterised query to Kotlin's one-argument function type: the caller passes a
 * SQLiteConnection to invoke and gets back a list, an Integer, a change count or null, depending
 * on kind. A caller must know which kind it built to cast the result correctly.
 */
public final class PlaylistQuery2 implements Function1 {
    // Selects which statement e() runs.
    public final int kind;
    /**
     * Bound as a 64-bit integer after widening from int. The SELECT and max statements bind it as
     * parameter 1, the UPDATE statements bind it as parameter 2, and the DELETE compares it with
     * artist_no, so its position depends on the kind.
     */
    public final int memberNo;
    /**
     * Bound as text, or as SQL NULL when null. Every statement compares it with '=', and NULL =
     * NULL is not true in SQL, so a null value matches no rows: reads return an empty list,
     * updates change nothing, kind 7 returns null and the delete removes nothing.
     */
    public final String playlistType;

    /**
     * Stores the three values unchanged and checks neither kind nor the string. It differs from
     * the other constructor only in parameter order, so both the int-String-int and the
     * String-int-int call shapes exist.
     */
    public PlaylistQuery2(int memberNo, String playlistType, int kind) {
        this.kind = kind;
        this.memberNo = memberNo;
        this.playlistType = playlistType;
    }

    /**
     * Fills the same fields as the first constructor but takes the string first; the number passed
     * second still lands in memberNo, so either constructor gives the same binding behaviour.
     */
    public PlaylistQuery2(String playlistType, int memberNo, int kind) {
        this.kind = kind;
        this.playlistType = playlistType;
        this.memberNo = memberNo;
    }

    /**
     * Reads the rows for memberNo and playlistType ordered by title from high to low and returns
     * them as a new ArrayList of PlaybackInfo; kind 9 reaches it. The return type is Object so
     * invoke can hand the list straight back, and the statement is closed before returning whether
     * reading succeeds or throws.
     */
    private final Object selectByTitleDesc(Object __db) {
        boolean _tmpIsLeadSingle;
        boolean _tmpIsZenderenOnly;
        boolean _tmpRecordingPermit;
        boolean _tmpIsStoryContent;
        boolean _tmpIsSelected;
        int _cursorIndexOfId = 0;
        int _cursorIndexOfMemNo = 0;
        int _cursorIndexOfPlaylistType = 0;
        int _cursorIndexOfAlbumNo = 0;
        int _cursorIndexOfAlbumTitle = 0;
        int _cursorIndexOfTrackNo = 0;
        int _cursorIndexOfCardNo = 0;
        int _cursorIndexOfTitle = 0;
        int _cursorIndexOfArtistName = 0;
        int _cursorIndexOfImgFrontOriginalUrl = 0;
        int _cursorIndexOfMediaMainUrl = 0;
        int _cursorIndexOfMediaSubUrl = 0;
        int _cursorIndexOfMediafileLength = 0;
        int _cursorIndexOfEndtime = 0;
        int _cursorIndexOfLang = 0;
        int _cursorIndexOfIsLeadSingle = 0;
        int _cursorIndexOfIsZenderenOnly = 0;
        int _cursorIndexOfRecordingPermit = 0;
        int _cursorIndexOfIsStoryContent = 0;
        int _cursorIndexOfIsSelected = 0;
        int _cursorIndexOfListOrder = 0;
        int _cursorIndexOfRegisterDate = 0;
        int _cursorIndexOfScreenType = 0;
        // The argument is cast without a check, so anything other than a SQLiteConnection throws
        // ClassCastException before any statement is prepared.
        SQLiteConnection _db = (SQLiteConnection) __db;
        // SELECT * returns every column. Rows with equal titles come back in whatever order SQLite
        // yields, because the ORDER BY names only title.
        SQLiteStatement _stmt = _db.prepare("SELECT * FROM Playlist WHERE mem_no = ? AND playlist_type = ? ORDER BY `title` DESC");
        try {
            // In this statement parameter 1 is mem_no and parameter 2 is playlist_type. The UPDATE
            // statements in invoke bind the same values in the opposite positions, so binding code
            // copied between them must keep each statement's own order.
            long _memberNo = this.memberNo;
            _stmt.bindLong(1, _memberNo);
            String _playlistType = this.playlistType;
            // bindNull still binds the placeholder; playlist_type = NULL is then unknown for every
            // row, so the loop below never runs and the list stays empty.
            if (_playlistType == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, _playlistType);
            }
            // Each column name is resolved to a position once, before stepping. The per-row reads
            // use these stored positions, so they keep working if the table's column order differs
            // from the order listed here.
            _cursorIndexOfId = MediaHelper.getColumnIndexOrThrow(_stmt, "id");
            _cursorIndexOfMemNo = MediaHelper.getColumnIndexOrThrow(_stmt, "mem_no");
            _cursorIndexOfPlaylistType = MediaHelper.getColumnIndexOrThrow(_stmt, "playlist_type");
            _cursorIndexOfAlbumNo = MediaHelper.getColumnIndexOrThrow(_stmt, "album_no");
            _cursorIndexOfAlbumTitle = MediaHelper.getColumnIndexOrThrow(_stmt, "album_title");
            _cursorIndexOfTrackNo = MediaHelper.getColumnIndexOrThrow(_stmt, "track_no");
            _cursorIndexOfCardNo = MediaHelper.getColumnIndexOrThrow(_stmt, "card_no");
            _cursorIndexOfTitle = MediaHelper.getColumnIndexOrThrow(_stmt, "title");
            _cursorIndexOfArtistName = MediaHelper.getColumnIndexOrThrow(_stmt, "artist_name");
            _cursorIndexOfImgFrontOriginalUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "img_front_original_url");
            _cursorIndexOfMediaMainUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "media_main_url");
            _cursorIndexOfMediaSubUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "media_sub_url");
            _cursorIndexOfMediafileLength = MediaHelper.getColumnIndexOrThrow(_stmt, "mediafile_length");
            _cursorIndexOfEndtime = MediaHelper.getColumnIndexOrThrow(_stmt, "endtime");
            _cursorIndexOfLang = MediaHelper.getColumnIndexOrThrow(_stmt, "lang");
            _cursorIndexOfIsLeadSingle = MediaHelper.getColumnIndexOrThrow(_stmt, "is_lead_single");
            _cursorIndexOfIsZenderenOnly = MediaHelper.getColumnIndexOrThrow(_stmt, "is_zenderen_only");
            _cursorIndexOfRecordingPermit = MediaHelper.getColumnIndexOrThrow(_stmt, "recording_permit");
            _cursorIndexOfIsStoryContent = MediaHelper.getColumnIndexOrThrow(_stmt, "is_story_content");
            _cursorIndexOfIsSelected = MediaHelper.getColumnIndexOrThrow(_stmt, "is_selected");
            _cursorIndexOfListOrder = MediaHelper.getColumnIndexOrThrow(_stmt, "list_order");
            _cursorIndexOfRegisterDate = MediaHelper.getColumnIndexOrThrow(_stmt, "register_date");
            _cursorIndexOfScreenType = MediaHelper.getColumnIndexOrThrow(_stmt, "screen_type");
            // A new list is made on every call; nothing here keeps a reference to it after return,
            // so the caller owns it outright.
            ArrayList<PlaybackInfo> _result = new ArrayList<>();
            // Each step() moves to the next matching row and returns false once the rows run out.
            // A query that matches nothing never enters the loop and returns the empty list.
            while (_stmt.step()) {
                PlaybackInfo _item = new PlaybackInfo();
                // Integer columns are read as long and narrowed with an int cast, which keeps only
                // the low 32 bits; for example a stored 4294967297 becomes 1.
                _item.id = (int) _stmt.getLong(_cursorIndexOfId);
                _item.memNo = (int) _stmt.getLong(_cursorIndexOfMemNo);
                // Each text column is checked for NULL first, so a SQL NULL becomes a Java null
                // rather than going through getText.
                if (_stmt.isNull(_cursorIndexOfPlaylistType)) {
                    _item.playlistType = null;
                } else {
                    _item.playlistType = _stmt.getText(_cursorIndexOfPlaylistType);
                }
                _item.albumNo = (int) _stmt.getLong(_cursorIndexOfAlbumNo);
                if (_stmt.isNull(_cursorIndexOfAlbumTitle)) {
                    _item.albumTitle = null;
                } else {
                    _item.albumTitle = _stmt.getText(_cursorIndexOfAlbumTitle);
                }
                _item.trackNo = (int) _stmt.getLong(_cursorIndexOfTrackNo);
                _item.cardNo = (int) _stmt.getLong(_cursorIndexOfCardNo);
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _item.title = null;
                } else {
                    _item.title = _stmt.getText(_cursorIndexOfTitle);
                }
                if (_stmt.isNull(_cursorIndexOfArtistName)) {
                    _item.artistName = null;
                } else {
                    _item.artistName = _stmt.getText(_cursorIndexOfArtistName);
                }
                if (_stmt.isNull(_cursorIndexOfImgFrontOriginalUrl)) {
                    _item.imgFrontOriginalUrl = null;
                } else {
                    _item.imgFrontOriginalUrl = _stmt.getText(_cursorIndexOfImgFrontOriginalUrl);
                }
                if (_stmt.isNull(_cursorIndexOfMediaMainUrl)) {
                    _item.mediaMainUrl = null;
                } else {
                    _item.mediaMainUrl = _stmt.getText(_cursorIndexOfMediaMainUrl);
                }
                if (_stmt.isNull(_cursorIndexOfMediaSubUrl)) {
                    _item.mediaSubUrl = null;
                } else {
                    _item.mediaSubUrl = _stmt.getText(_cursorIndexOfMediaSubUrl);
                }
                // mediafile_length and endtime are read as integers without a NULL check, the same
                // way as the other numeric columns.
                _item.mediafileLength = (int) _stmt.getLong(_cursorIndexOfMediafileLength);
                _item.endtime = (int) _stmt.getLong(_cursorIndexOfEndtime);
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = _stmt.getText(_cursorIndexOfLang);
                }
                // A flag column becomes a boolean by comparing the narrowed value with zero: 1 or
                // 2 gives true and 0 gives false. The cast comes first, so a stored value whose
                // low 32 bits are all zero, such as 4294967296, also gives false.
                if (((int) _stmt.getLong(_cursorIndexOfIsLeadSingle)) != 0) {
                    _tmpIsLeadSingle = true;
                } else {
                    _tmpIsLeadSingle = false;
                }
                _item.isLeadSingle = _tmpIsLeadSingle;
                if (((int) _stmt.getLong(_cursorIndexOfIsZenderenOnly)) != 0) {
                    _tmpIsZenderenOnly = true;
                } else {
                    _tmpIsZenderenOnly = false;
                }
                _item.isZenderenOnly = _tmpIsZenderenOnly;
                if (((int) _stmt.getLong(_cursorIndexOfRecordingPermit)) != 0) {
                    _tmpRecordingPermit = true;
                } else {
                    _tmpRecordingPermit = false;
                }
                _item.recordingPermit = _tmpRecordingPermit;
                if (((int) _stmt.getLong(_cursorIndexOfIsStoryContent)) != 0) {
                    _tmpIsStoryContent = true;
                } else {
                    _tmpIsStoryContent = false;
                }
                _item.isStoryContent = _tmpIsStoryContent;
                if (((int) _stmt.getLong(_cursorIndexOfIsSelected)) != 0) {
                    _tmpIsSelected = true;
                } else {
                    _tmpIsSelected = false;
                }
                _item.isSelected = _tmpIsSelected;
                // list_order is copied as stored. The renumbering kinds in invoke write it, so its
                // meaning here depends on which of them ran last.
                _item.listOrder = (int) _stmt.getLong(_cursorIndexOfListOrder);
                if (_stmt.isNull(_cursorIndexOfRegisterDate)) {
                    _item.registerDate = null;
                } else {
                    _item.registerDate = _stmt.getText(_cursorIndexOfRegisterDate);
                }
                if (_stmt.isNull(_cursorIndexOfScreenType)) {
                    _item.screenType = null;
                } else {
                    _item.screenType = _stmt.getText(_cursorIndexOfScreenType);
                }
                // Called only after every field has been filled from the row, so whatever it
                // derives sees the complete item before the item joins the result.
                _item.joinNames();
                _result.add(_item);
            }
            // The list keeps rows in the order the query returned them. An empty list, not null,
            // means no row matched.
            return _result;
        } finally {
            // Closing in finally releases the prepared statement on every exit path, including a
            // failed column lookup or step that would otherwise leave it open on the caller's
            // connection.
            _stmt.close();
        }
    }

    /**
     * Maps rows the same way as selectByTitleDesc but orders them by id ascending; kind 10 reaches
     * it. For rows with ids 9, 5 and 7 the list comes back as 5, 7, 9.
     */
    private final Object selectByIdAsc(Object __db) {
        boolean _tmpIsLeadSingle;
        boolean _tmpIsZenderenOnly;
        boolean _tmpRecordingPermit;
        boolean _tmpIsStoryContent;
        boolean _tmpIsSelected;
        int _cursorIndexOfId = 0;
        int _cursorIndexOfMemNo = 0;
        int _cursorIndexOfPlaylistType = 0;
        int _cursorIndexOfAlbumNo = 0;
        int _cursorIndexOfAlbumTitle = 0;
        int _cursorIndexOfTrackNo = 0;
        int _cursorIndexOfCardNo = 0;
        int _cursorIndexOfTitle = 0;
        int _cursorIndexOfArtistName = 0;
        int _cursorIndexOfImgFrontOriginalUrl = 0;
        int _cursorIndexOfMediaMainUrl = 0;
        int _cursorIndexOfMediaSubUrl = 0;
        int _cursorIndexOfMediafileLength = 0;
        int _cursorIndexOfEndtime = 0;
        int _cursorIndexOfLang = 0;
        int _cursorIndexOfIsLeadSingle = 0;
        int _cursorIndexOfIsZenderenOnly = 0;
        int _cursorIndexOfRecordingPermit = 0;
        int _cursorIndexOfIsStoryContent = 0;
        int _cursorIndexOfIsSelected = 0;
        int _cursorIndexOfListOrder = 0;
        int _cursorIndexOfRegisterDate = 0;
        int _cursorIndexOfScreenType = 0;
        SQLiteConnection _db = (SQLiteConnection) __db;
        // Ordering by id gives each row a single place when ids are unique, so unlike the title
        // and artist orders this one has no ties.
        SQLiteStatement _stmt = _db.prepare("SELECT * FROM Playlist WHERE mem_no = ? AND playlist_type = ? ORDER BY `id` ASC");
        try {
            // memberNo is widened to long for bindLong; every int fits, so the bound value equals
            // the field.
            long _memberNo = this.memberNo;
            _stmt.bindLong(1, _memberNo);
            String _playlistType = this.playlistType;
            if (_playlistType == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, _playlistType);
            }
            _cursorIndexOfId = MediaHelper.getColumnIndexOrThrow(_stmt, "id");
            _cursorIndexOfMemNo = MediaHelper.getColumnIndexOrThrow(_stmt, "mem_no");
            _cursorIndexOfPlaylistType = MediaHelper.getColumnIndexOrThrow(_stmt, "playlist_type");
            _cursorIndexOfAlbumNo = MediaHelper.getColumnIndexOrThrow(_stmt, "album_no");
            _cursorIndexOfAlbumTitle = MediaHelper.getColumnIndexOrThrow(_stmt, "album_title");
            _cursorIndexOfTrackNo = MediaHelper.getColumnIndexOrThrow(_stmt, "track_no");
            _cursorIndexOfCardNo = MediaHelper.getColumnIndexOrThrow(_stmt, "card_no");
            _cursorIndexOfTitle = MediaHelper.getColumnIndexOrThrow(_stmt, "title");
            _cursorIndexOfArtistName = MediaHelper.getColumnIndexOrThrow(_stmt, "artist_name");
            _cursorIndexOfImgFrontOriginalUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "img_front_original_url");
            _cursorIndexOfMediaMainUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "media_main_url");
            _cursorIndexOfMediaSubUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "media_sub_url");
            _cursorIndexOfMediafileLength = MediaHelper.getColumnIndexOrThrow(_stmt, "mediafile_length");
            _cursorIndexOfEndtime = MediaHelper.getColumnIndexOrThrow(_stmt, "endtime");
            _cursorIndexOfLang = MediaHelper.getColumnIndexOrThrow(_stmt, "lang");
            _cursorIndexOfIsLeadSingle = MediaHelper.getColumnIndexOrThrow(_stmt, "is_lead_single");
            _cursorIndexOfIsZenderenOnly = MediaHelper.getColumnIndexOrThrow(_stmt, "is_zenderen_only");
            _cursorIndexOfRecordingPermit = MediaHelper.getColumnIndexOrThrow(_stmt, "recording_permit");
            _cursorIndexOfIsStoryContent = MediaHelper.getColumnIndexOrThrow(_stmt, "is_story_content");
            _cursorIndexOfIsSelected = MediaHelper.getColumnIndexOrThrow(_stmt, "is_selected");
            _cursorIndexOfListOrder = MediaHelper.getColumnIndexOrThrow(_stmt, "list_order");
            _cursorIndexOfRegisterDate = MediaHelper.getColumnIndexOrThrow(_stmt, "register_date");
            _cursorIndexOfScreenType = MediaHelper.getColumnIndexOrThrow(_stmt, "screen_type");
            ArrayList<PlaybackInfo> _result = new ArrayList<>();
            // Each row gets a fresh PlaybackInfo, so the items in the returned list never share an
            // instance.
            while (_stmt.step()) {
                PlaybackInfo _item = new PlaybackInfo();
                _item.id = (int) _stmt.getLong(_cursorIndexOfId);
                _item.memNo = (int) _stmt.getLong(_cursorIndexOfMemNo);
                if (_stmt.isNull(_cursorIndexOfPlaylistType)) {
                    _item.playlistType = null;
                } else {
                    _item.playlistType = _stmt.getText(_cursorIndexOfPlaylistType);
                }
                _item.albumNo = (int) _stmt.getLong(_cursorIndexOfAlbumNo);
                if (_stmt.isNull(_cursorIndexOfAlbumTitle)) {
                    _item.albumTitle = null;
                } else {
                    _item.albumTitle = _stmt.getText(_cursorIndexOfAlbumTitle);
                }
                _item.trackNo = (int) _stmt.getLong(_cursorIndexOfTrackNo);
                _item.cardNo = (int) _stmt.getLong(_cursorIndexOfCardNo);
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _item.title = null;
                } else {
                    _item.title = _stmt.getText(_cursorIndexOfTitle);
                }
                if (_stmt.isNull(_cursorIndexOfArtistName)) {
                    _item.artistName = null;
                } else {
                    _item.artistName = _stmt.getText(_cursorIndexOfArtistName);
                }
                if (_stmt.isNull(_cursorIndexOfImgFrontOriginalUrl)) {
                    _item.imgFrontOriginalUrl = null;
                } else {
                    _item.imgFrontOriginalUrl = _stmt.getText(_cursorIndexOfImgFrontOriginalUrl);
                }
                if (_stmt.isNull(_cursorIndexOfMediaMainUrl)) {
                    _item.mediaMainUrl = null;
                } else {
                    _item.mediaMainUrl = _stmt.getText(_cursorIndexOfMediaMainUrl);
                }
                if (_stmt.isNull(_cursorIndexOfMediaSubUrl)) {
                    _item.mediaSubUrl = null;
                } else {
                    _item.mediaSubUrl = _stmt.getText(_cursorIndexOfMediaSubUrl);
                }
                _item.mediafileLength = (int) _stmt.getLong(_cursorIndexOfMediafileLength);
                _item.endtime = (int) _stmt.getLong(_cursorIndexOfEndtime);
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = _stmt.getText(_cursorIndexOfLang);
                }
                if (((int) _stmt.getLong(_cursorIndexOfIsLeadSingle)) != 0) {
                    _tmpIsLeadSingle = true;
                } else {
                    _tmpIsLeadSingle = false;
                }
                _item.isLeadSingle = _tmpIsLeadSingle;
                if (((int) _stmt.getLong(_cursorIndexOfIsZenderenOnly)) != 0) {
                    _tmpIsZenderenOnly = true;
                } else {
                    _tmpIsZenderenOnly = false;
                }
                _item.isZenderenOnly = _tmpIsZenderenOnly;
                if (((int) _stmt.getLong(_cursorIndexOfRecordingPermit)) != 0) {
                    _tmpRecordingPermit = true;
                } else {
                    _tmpRecordingPermit = false;
                }
                _item.recordingPermit = _tmpRecordingPermit;
                if (((int) _stmt.getLong(_cursorIndexOfIsStoryContent)) != 0) {
                    _tmpIsStoryContent = true;
                } else {
                    _tmpIsStoryContent = false;
                }
                _item.isStoryContent = _tmpIsStoryContent;
                if (((int) _stmt.getLong(_cursorIndexOfIsSelected)) != 0) {
                    _tmpIsSelected = true;
                } else {
                    _tmpIsSelected = false;
                }
                _item.isSelected = _tmpIsSelected;
                _item.listOrder = (int) _stmt.getLong(_cursorIndexOfListOrder);
                if (_stmt.isNull(_cursorIndexOfRegisterDate)) {
                    _item.registerDate = null;
                } else {
                    _item.registerDate = _stmt.getText(_cursorIndexOfRegisterDate);
                }
                if (_stmt.isNull(_cursorIndexOfScreenType)) {
                    _item.screenType = null;
                } else {
                    _item.screenType = _stmt.getText(_cursorIndexOfScreenType);
                }
                _item.joinNames();
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Maps rows the same way but orders them by title ascending; kind 11 reaches it. This ORDER BY
     * names no collation, while kinds 3 and 6 compare titles with COLLATE UNICODE when they
     * renumber.
     */
    private final Object selectByTitleAsc(Object __db) {
        boolean _tmpIsLeadSingle;
        boolean _tmpIsZenderenOnly;
        boolean _tmpRecordingPermit;
        boolean _tmpIsStoryContent;
        boolean _tmpIsSelected;
        int _cursorIndexOfId = 0;
        int _cursorIndexOfMemNo = 0;
        int _cursorIndexOfPlaylistType = 0;
        int _cursorIndexOfAlbumNo = 0;
        int _cursorIndexOfAlbumTitle = 0;
        int _cursorIndexOfTrackNo = 0;
        int _cursorIndexOfCardNo = 0;
        int _cursorIndexOfTitle = 0;
        int _cursorIndexOfArtistName = 0;
        int _cursorIndexOfImgFrontOriginalUrl = 0;
        int _cursorIndexOfMediaMainUrl = 0;
        int _cursorIndexOfMediaSubUrl = 0;
        int _cursorIndexOfMediafileLength = 0;
        int _cursorIndexOfEndtime = 0;
        int _cursorIndexOfLang = 0;
        int _cursorIndexOfIsLeadSingle = 0;
        int _cursorIndexOfIsZenderenOnly = 0;
        int _cursorIndexOfRecordingPermit = 0;
        int _cursorIndexOfIsStoryContent = 0;
        int _cursorIndexOfIsSelected = 0;
        int _cursorIndexOfListOrder = 0;
        int _cursorIndexOfRegisterDate = 0;
        int _cursorIndexOfScreenType = 0;
        SQLiteConnection _db = (SQLiteConnection) __db;
        // SQLite sorts NULL below every other value, so in this ascending order rows with a NULL
        // title come first.
        SQLiteStatement _stmt = _db.prepare("SELECT * FROM Playlist WHERE mem_no = ? AND playlist_type = ? ORDER BY `title` ASC");
        try {
            // Binding follows the order of the other readers: mem_no as parameter 1, then
            // playlist_type as parameter 2.
            long _memberNo = this.memberNo;
            _stmt.bindLong(1, _memberNo);
            String _playlistType = this.playlistType;
            if (_playlistType == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, _playlistType);
            }
            _cursorIndexOfId = MediaHelper.getColumnIndexOrThrow(_stmt, "id");
            _cursorIndexOfMemNo = MediaHelper.getColumnIndexOrThrow(_stmt, "mem_no");
            _cursorIndexOfPlaylistType = MediaHelper.getColumnIndexOrThrow(_stmt, "playlist_type");
            _cursorIndexOfAlbumNo = MediaHelper.getColumnIndexOrThrow(_stmt, "album_no");
            _cursorIndexOfAlbumTitle = MediaHelper.getColumnIndexOrThrow(_stmt, "album_title");
            _cursorIndexOfTrackNo = MediaHelper.getColumnIndexOrThrow(_stmt, "track_no");
            _cursorIndexOfCardNo = MediaHelper.getColumnIndexOrThrow(_stmt, "card_no");
            _cursorIndexOfTitle = MediaHelper.getColumnIndexOrThrow(_stmt, "title");
            _cursorIndexOfArtistName = MediaHelper.getColumnIndexOrThrow(_stmt, "artist_name");
            _cursorIndexOfImgFrontOriginalUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "img_front_original_url");
            _cursorIndexOfMediaMainUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "media_main_url");
            _cursorIndexOfMediaSubUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "media_sub_url");
            _cursorIndexOfMediafileLength = MediaHelper.getColumnIndexOrThrow(_stmt, "mediafile_length");
            _cursorIndexOfEndtime = MediaHelper.getColumnIndexOrThrow(_stmt, "endtime");
            _cursorIndexOfLang = MediaHelper.getColumnIndexOrThrow(_stmt, "lang");
            _cursorIndexOfIsLeadSingle = MediaHelper.getColumnIndexOrThrow(_stmt, "is_lead_single");
            _cursorIndexOfIsZenderenOnly = MediaHelper.getColumnIndexOrThrow(_stmt, "is_zenderen_only");
            _cursorIndexOfRecordingPermit = MediaHelper.getColumnIndexOrThrow(_stmt, "recording_permit");
            _cursorIndexOfIsStoryContent = MediaHelper.getColumnIndexOrThrow(_stmt, "is_story_content");
            _cursorIndexOfIsSelected = MediaHelper.getColumnIndexOrThrow(_stmt, "is_selected");
            _cursorIndexOfListOrder = MediaHelper.getColumnIndexOrThrow(_stmt, "list_order");
            _cursorIndexOfRegisterDate = MediaHelper.getColumnIndexOrThrow(_stmt, "register_date");
            _cursorIndexOfScreenType = MediaHelper.getColumnIndexOrThrow(_stmt, "screen_type");
            ArrayList<PlaybackInfo> _result = new ArrayList<>();
            while (_stmt.step()) {
                PlaybackInfo _item = new PlaybackInfo();
                _item.id = (int) _stmt.getLong(_cursorIndexOfId);
                _item.memNo = (int) _stmt.getLong(_cursorIndexOfMemNo);
                if (_stmt.isNull(_cursorIndexOfPlaylistType)) {
                    _item.playlistType = null;
                } else {
                    _item.playlistType = _stmt.getText(_cursorIndexOfPlaylistType);
                }
                _item.albumNo = (int) _stmt.getLong(_cursorIndexOfAlbumNo);
                if (_stmt.isNull(_cursorIndexOfAlbumTitle)) {
                    _item.albumTitle = null;
                } else {
                    _item.albumTitle = _stmt.getText(_cursorIndexOfAlbumTitle);
                }
                _item.trackNo = (int) _stmt.getLong(_cursorIndexOfTrackNo);
                _item.cardNo = (int) _stmt.getLong(_cursorIndexOfCardNo);
                // An item's title is null when the column is NULL; such items open the list
                // because of the ascending sort.
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _item.title = null;
                } else {
                    _item.title = _stmt.getText(_cursorIndexOfTitle);
                }
                if (_stmt.isNull(_cursorIndexOfArtistName)) {
                    _item.artistName = null;
                } else {
                    _item.artistName = _stmt.getText(_cursorIndexOfArtistName);
                }
                if (_stmt.isNull(_cursorIndexOfImgFrontOriginalUrl)) {
                    _item.imgFrontOriginalUrl = null;
                } else {
                    _item.imgFrontOriginalUrl = _stmt.getText(_cursorIndexOfImgFrontOriginalUrl);
                }
                if (_stmt.isNull(_cursorIndexOfMediaMainUrl)) {
                    _item.mediaMainUrl = null;
                } else {
                    _item.mediaMainUrl = _stmt.getText(_cursorIndexOfMediaMainUrl);
                }
                if (_stmt.isNull(_cursorIndexOfMediaSubUrl)) {
                    _item.mediaSubUrl = null;
                } else {
                    _item.mediaSubUrl = _stmt.getText(_cursorIndexOfMediaSubUrl);
                }
                _item.mediafileLength = (int) _stmt.getLong(_cursorIndexOfMediafileLength);
                _item.endtime = (int) _stmt.getLong(_cursorIndexOfEndtime);
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = _stmt.getText(_cursorIndexOfLang);
                }
                if (((int) _stmt.getLong(_cursorIndexOfIsLeadSingle)) != 0) {
                    _tmpIsLeadSingle = true;
                } else {
                    _tmpIsLeadSingle = false;
                }
                _item.isLeadSingle = _tmpIsLeadSingle;
                if (((int) _stmt.getLong(_cursorIndexOfIsZenderenOnly)) != 0) {
                    _tmpIsZenderenOnly = true;
                } else {
                    _tmpIsZenderenOnly = false;
                }
                _item.isZenderenOnly = _tmpIsZenderenOnly;
                if (((int) _stmt.getLong(_cursorIndexOfRecordingPermit)) != 0) {
                    _tmpRecordingPermit = true;
                } else {
                    _tmpRecordingPermit = false;
                }
                _item.recordingPermit = _tmpRecordingPermit;
                if (((int) _stmt.getLong(_cursorIndexOfIsStoryContent)) != 0) {
                    _tmpIsStoryContent = true;
                } else {
                    _tmpIsStoryContent = false;
                }
                _item.isStoryContent = _tmpIsStoryContent;
                if (((int) _stmt.getLong(_cursorIndexOfIsSelected)) != 0) {
                    _tmpIsSelected = true;
                } else {
                    _tmpIsSelected = false;
                }
                _item.isSelected = _tmpIsSelected;
                _item.listOrder = (int) _stmt.getLong(_cursorIndexOfListOrder);
                if (_stmt.isNull(_cursorIndexOfRegisterDate)) {
                    _item.registerDate = null;
                } else {
                    _item.registerDate = _stmt.getText(_cursorIndexOfRegisterDate);
                }
                if (_stmt.isNull(_cursorIndexOfScreenType)) {
                    _item.screenType = null;
                } else {
                    _item.screenType = _stmt.getText(_cursorIndexOfScreenType);
                }
                _item.joinNames();
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Maps rows the same way but orders them by id descending; kind 12 reaches it. This matches
     * what kind 13 returns right after kind 2 renumbers, since kind 2 gives 1 to the highest id.
     */
    private final Object selectByIdDesc(Object __db) {
        boolean _tmpIsLeadSingle;
        boolean _tmpIsZenderenOnly;
        boolean _tmpRecordingPermit;
        boolean _tmpIsStoryContent;
        boolean _tmpIsSelected;
        int _cursorIndexOfId = 0;
        int _cursorIndexOfMemNo = 0;
        int _cursorIndexOfPlaylistType = 0;
        int _cursorIndexOfAlbumNo = 0;
        int _cursorIndexOfAlbumTitle = 0;
        int _cursorIndexOfTrackNo = 0;
        int _cursorIndexOfCardNo = 0;
        int _cursorIndexOfTitle = 0;
        int _cursorIndexOfArtistName = 0;
        int _cursorIndexOfImgFrontOriginalUrl = 0;
        int _cursorIndexOfMediaMainUrl = 0;
        int _cursorIndexOfMediaSubUrl = 0;
        int _cursorIndexOfMediafileLength = 0;
        int _cursorIndexOfEndtime = 0;
        int _cursorIndexOfLang = 0;
        int _cursorIndexOfIsLeadSingle = 0;
        int _cursorIndexOfIsZenderenOnly = 0;
        int _cursorIndexOfRecordingPermit = 0;
        int _cursorIndexOfIsStoryContent = 0;
        int _cursorIndexOfIsSelected = 0;
        int _cursorIndexOfListOrder = 0;
        int _cursorIndexOfRegisterDate = 0;
        int _cursorIndexOfScreenType = 0;
        SQLiteConnection _db = (SQLiteConnection) __db;
        // For ids 5, 7 and 9 this returns 9, 7, 5.
        SQLiteStatement _stmt = _db.prepare("SELECT * FROM Playlist WHERE mem_no = ? AND playlist_type = ? ORDER BY `id` DESC");
        try {
            long _memberNo = this.memberNo;
            _stmt.bindLong(1, _memberNo);
            String _playlistType = this.playlistType;
            if (_playlistType == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, _playlistType);
            }
            _cursorIndexOfId = MediaHelper.getColumnIndexOrThrow(_stmt, "id");
            _cursorIndexOfMemNo = MediaHelper.getColumnIndexOrThrow(_stmt, "mem_no");
            _cursorIndexOfPlaylistType = MediaHelper.getColumnIndexOrThrow(_stmt, "playlist_type");
            _cursorIndexOfAlbumNo = MediaHelper.getColumnIndexOrThrow(_stmt, "album_no");
            _cursorIndexOfAlbumTitle = MediaHelper.getColumnIndexOrThrow(_stmt, "album_title");
            _cursorIndexOfTrackNo = MediaHelper.getColumnIndexOrThrow(_stmt, "track_no");
            _cursorIndexOfCardNo = MediaHelper.getColumnIndexOrThrow(_stmt, "card_no");
            _cursorIndexOfTitle = MediaHelper.getColumnIndexOrThrow(_stmt, "title");
            _cursorIndexOfArtistName = MediaHelper.getColumnIndexOrThrow(_stmt, "artist_name");
            _cursorIndexOfImgFrontOriginalUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "img_front_original_url");
            _cursorIndexOfMediaMainUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "media_main_url");
            _cursorIndexOfMediaSubUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "media_sub_url");
            _cursorIndexOfMediafileLength = MediaHelper.getColumnIndexOrThrow(_stmt, "mediafile_length");
            _cursorIndexOfEndtime = MediaHelper.getColumnIndexOrThrow(_stmt, "endtime");
            _cursorIndexOfLang = MediaHelper.getColumnIndexOrThrow(_stmt, "lang");
            _cursorIndexOfIsLeadSingle = MediaHelper.getColumnIndexOrThrow(_stmt, "is_lead_single");
            _cursorIndexOfIsZenderenOnly = MediaHelper.getColumnIndexOrThrow(_stmt, "is_zenderen_only");
            _cursorIndexOfRecordingPermit = MediaHelper.getColumnIndexOrThrow(_stmt, "recording_permit");
            _cursorIndexOfIsStoryContent = MediaHelper.getColumnIndexOrThrow(_stmt, "is_story_content");
            _cursorIndexOfIsSelected = MediaHelper.getColumnIndexOrThrow(_stmt, "is_selected");
            _cursorIndexOfListOrder = MediaHelper.getColumnIndexOrThrow(_stmt, "list_order");
            _cursorIndexOfRegisterDate = MediaHelper.getColumnIndexOrThrow(_stmt, "register_date");
            _cursorIndexOfScreenType = MediaHelper.getColumnIndexOrThrow(_stmt, "screen_type");
            ArrayList<PlaybackInfo> _result = new ArrayList<>();
            while (_stmt.step()) {
                PlaybackInfo _item = new PlaybackInfo();
                _item.id = (int) _stmt.getLong(_cursorIndexOfId);
                _item.memNo = (int) _stmt.getLong(_cursorIndexOfMemNo);
                if (_stmt.isNull(_cursorIndexOfPlaylistType)) {
                    _item.playlistType = null;
                } else {
                    _item.playlistType = _stmt.getText(_cursorIndexOfPlaylistType);
                }
                _item.albumNo = (int) _stmt.getLong(_cursorIndexOfAlbumNo);
                if (_stmt.isNull(_cursorIndexOfAlbumTitle)) {
                    _item.albumTitle = null;
                } else {
                    _item.albumTitle = _stmt.getText(_cursorIndexOfAlbumTitle);
                }
                _item.trackNo = (int) _stmt.getLong(_cursorIndexOfTrackNo);
                _item.cardNo = (int) _stmt.getLong(_cursorIndexOfCardNo);
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _item.title = null;
                } else {
                    _item.title = _stmt.getText(_cursorIndexOfTitle);
                }
                if (_stmt.isNull(_cursorIndexOfArtistName)) {
                    _item.artistName = null;
                } else {
                    _item.artistName = _stmt.getText(_cursorIndexOfArtistName);
                }
                if (_stmt.isNull(_cursorIndexOfImgFrontOriginalUrl)) {
                    _item.imgFrontOriginalUrl = null;
                } else {
                    _item.imgFrontOriginalUrl = _stmt.getText(_cursorIndexOfImgFrontOriginalUrl);
                }
                if (_stmt.isNull(_cursorIndexOfMediaMainUrl)) {
                    _item.mediaMainUrl = null;
                } else {
                    _item.mediaMainUrl = _stmt.getText(_cursorIndexOfMediaMainUrl);
                }
                if (_stmt.isNull(_cursorIndexOfMediaSubUrl)) {
                    _item.mediaSubUrl = null;
                } else {
                    _item.mediaSubUrl = _stmt.getText(_cursorIndexOfMediaSubUrl);
                }
                _item.mediafileLength = (int) _stmt.getLong(_cursorIndexOfMediafileLength);
                _item.endtime = (int) _stmt.getLong(_cursorIndexOfEndtime);
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = _stmt.getText(_cursorIndexOfLang);
                }
                if (((int) _stmt.getLong(_cursorIndexOfIsLeadSingle)) != 0) {
                    _tmpIsLeadSingle = true;
                } else {
                    _tmpIsLeadSingle = false;
                }
                _item.isLeadSingle = _tmpIsLeadSingle;
                if (((int) _stmt.getLong(_cursorIndexOfIsZenderenOnly)) != 0) {
                    _tmpIsZenderenOnly = true;
                } else {
                    _tmpIsZenderenOnly = false;
                }
                _item.isZenderenOnly = _tmpIsZenderenOnly;
                if (((int) _stmt.getLong(_cursorIndexOfRecordingPermit)) != 0) {
                    _tmpRecordingPermit = true;
                } else {
                    _tmpRecordingPermit = false;
                }
                _item.recordingPermit = _tmpRecordingPermit;
                if (((int) _stmt.getLong(_cursorIndexOfIsStoryContent)) != 0) {
                    _tmpIsStoryContent = true;
                } else {
                    _tmpIsStoryContent = false;
                }
                _item.isStoryContent = _tmpIsStoryContent;
                if (((int) _stmt.getLong(_cursorIndexOfIsSelected)) != 0) {
                    _tmpIsSelected = true;
                } else {
                    _tmpIsSelected = false;
                }
                _item.isSelected = _tmpIsSelected;
                _item.listOrder = (int) _stmt.getLong(_cursorIndexOfListOrder);
                if (_stmt.isNull(_cursorIndexOfRegisterDate)) {
                    _item.registerDate = null;
                } else {
                    _item.registerDate = _stmt.getText(_cursorIndexOfRegisterDate);
                }
                if (_stmt.isNull(_cursorIndexOfScreenType)) {
                    _item.screenType = null;
                } else {
                    _item.screenType = _stmt.getText(_cursorIndexOfScreenType);
                }
                _item.joinNames();
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns the member's rows of the given type in ascending list_order; kind 13 reaches it.
     * After a renumbering kind has run, this order follows that kind's sort. Rows that the tie
     * rule of the renumbering counts gives the same number have no set order between them.
     */
    private final Object selectByListOrder(Object __db) {
        boolean _tmpIsLeadSingle;
        boolean _tmpIsZenderenOnly;
        boolean _tmpRecordingPermit;
        boolean _tmpIsStoryContent;
        boolean _tmpIsSelected;
        int _cursorIndexOfId = 0;
        int _cursorIndexOfMemNo = 0;
        int _cursorIndexOfPlaylistType = 0;
        int _cursorIndexOfAlbumNo = 0;
        int _cursorIndexOfAlbumTitle = 0;
        int _cursorIndexOfTrackNo = 0;
        int _cursorIndexOfCardNo = 0;
        int _cursorIndexOfTitle = 0;
        int _cursorIndexOfArtistName = 0;
        int _cursorIndexOfImgFrontOriginalUrl = 0;
        int _cursorIndexOfMediaMainUrl = 0;
        int _cursorIndexOfMediaSubUrl = 0;
        int _cursorIndexOfMediafileLength = 0;
        int _cursorIndexOfEndtime = 0;
        int _cursorIndexOfLang = 0;
        int _cursorIndexOfIsLeadSingle = 0;
        int _cursorIndexOfIsZenderenOnly = 0;
        int _cursorIndexOfRecordingPermit = 0;
        int _cursorIndexOfIsStoryContent = 0;
        int _cursorIndexOfIsSelected = 0;
        int _cursorIndexOfListOrder = 0;
        int _cursorIndexOfRegisterDate = 0;
        int _cursorIndexOfScreenType = 0;
        SQLiteConnection _db = (SQLiteConnection) __db;
        // Only list_order appears in ORDER BY, so two rows that kind 0 both numbered 3 can come
        // back in either order relative to each other.
        SQLiteStatement _stmt = _db.prepare("SELECT * FROM Playlist WHERE mem_no = ? AND playlist_type = ? ORDER BY `list_order` ASC");
        try {
            long _memberNo = this.memberNo;
            _stmt.bindLong(1, _memberNo);
            String _playlistType = this.playlistType;
            if (_playlistType == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, _playlistType);
            }
            _cursorIndexOfId = MediaHelper.getColumnIndexOrThrow(_stmt, "id");
            _cursorIndexOfMemNo = MediaHelper.getColumnIndexOrThrow(_stmt, "mem_no");
            _cursorIndexOfPlaylistType = MediaHelper.getColumnIndexOrThrow(_stmt, "playlist_type");
            _cursorIndexOfAlbumNo = MediaHelper.getColumnIndexOrThrow(_stmt, "album_no");
            _cursorIndexOfAlbumTitle = MediaHelper.getColumnIndexOrThrow(_stmt, "album_title");
            _cursorIndexOfTrackNo = MediaHelper.getColumnIndexOrThrow(_stmt, "track_no");
            _cursorIndexOfCardNo = MediaHelper.getColumnIndexOrThrow(_stmt, "card_no");
            _cursorIndexOfTitle = MediaHelper.getColumnIndexOrThrow(_stmt, "title");
            _cursorIndexOfArtistName = MediaHelper.getColumnIndexOrThrow(_stmt, "artist_name");
            _cursorIndexOfImgFrontOriginalUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "img_front_original_url");
            _cursorIndexOfMediaMainUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "media_main_url");
            _cursorIndexOfMediaSubUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "media_sub_url");
            _cursorIndexOfMediafileLength = MediaHelper.getColumnIndexOrThrow(_stmt, "mediafile_length");
            _cursorIndexOfEndtime = MediaHelper.getColumnIndexOrThrow(_stmt, "endtime");
            _cursorIndexOfLang = MediaHelper.getColumnIndexOrThrow(_stmt, "lang");
            _cursorIndexOfIsLeadSingle = MediaHelper.getColumnIndexOrThrow(_stmt, "is_lead_single");
            _cursorIndexOfIsZenderenOnly = MediaHelper.getColumnIndexOrThrow(_stmt, "is_zenderen_only");
            _cursorIndexOfRecordingPermit = MediaHelper.getColumnIndexOrThrow(_stmt, "recording_permit");
            _cursorIndexOfIsStoryContent = MediaHelper.getColumnIndexOrThrow(_stmt, "is_story_content");
            _cursorIndexOfIsSelected = MediaHelper.getColumnIndexOrThrow(_stmt, "is_selected");
            _cursorIndexOfListOrder = MediaHelper.getColumnIndexOrThrow(_stmt, "list_order");
            _cursorIndexOfRegisterDate = MediaHelper.getColumnIndexOrThrow(_stmt, "register_date");
            _cursorIndexOfScreenType = MediaHelper.getColumnIndexOrThrow(_stmt, "screen_type");
            ArrayList<PlaybackInfo> _result = new ArrayList<>();
            while (_stmt.step()) {
                PlaybackInfo _item = new PlaybackInfo();
                _item.id = (int) _stmt.getLong(_cursorIndexOfId);
                _item.memNo = (int) _stmt.getLong(_cursorIndexOfMemNo);
                if (_stmt.isNull(_cursorIndexOfPlaylistType)) {
                    _item.playlistType = null;
                } else {
                    _item.playlistType = _stmt.getText(_cursorIndexOfPlaylistType);
                }
                _item.albumNo = (int) _stmt.getLong(_cursorIndexOfAlbumNo);
                if (_stmt.isNull(_cursorIndexOfAlbumTitle)) {
                    _item.albumTitle = null;
                } else {
                    _item.albumTitle = _stmt.getText(_cursorIndexOfAlbumTitle);
                }
                _item.trackNo = (int) _stmt.getLong(_cursorIndexOfTrackNo);
                _item.cardNo = (int) _stmt.getLong(_cursorIndexOfCardNo);
                if (_stmt.isNull(_cursorIndexOfTitle)) {
                    _item.title = null;
                } else {
                    _item.title = _stmt.getText(_cursorIndexOfTitle);
                }
                if (_stmt.isNull(_cursorIndexOfArtistName)) {
                    _item.artistName = null;
                } else {
                    _item.artistName = _stmt.getText(_cursorIndexOfArtistName);
                }
                if (_stmt.isNull(_cursorIndexOfImgFrontOriginalUrl)) {
                    _item.imgFrontOriginalUrl = null;
                } else {
                    _item.imgFrontOriginalUrl = _stmt.getText(_cursorIndexOfImgFrontOriginalUrl);
                }
                if (_stmt.isNull(_cursorIndexOfMediaMainUrl)) {
                    _item.mediaMainUrl = null;
                } else {
                    _item.mediaMainUrl = _stmt.getText(_cursorIndexOfMediaMainUrl);
                }
                if (_stmt.isNull(_cursorIndexOfMediaSubUrl)) {
                    _item.mediaSubUrl = null;
                } else {
                    _item.mediaSubUrl = _stmt.getText(_cursorIndexOfMediaSubUrl);
                }
                _item.mediafileLength = (int) _stmt.getLong(_cursorIndexOfMediafileLength);
                _item.endtime = (int) _stmt.getLong(_cursorIndexOfEndtime);
                if (_stmt.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = _stmt.getText(_cursorIndexOfLang);
                }
                if (((int) _stmt.getLong(_cursorIndexOfIsLeadSingle)) != 0) {
                    _tmpIsLeadSingle = true;
                } else {
                    _tmpIsLeadSingle = false;
                }
                _item.isLeadSingle = _tmpIsLeadSingle;
                if (((int) _stmt.getLong(_cursorIndexOfIsZenderenOnly)) != 0) {
                    _tmpIsZenderenOnly = true;
                } else {
                    _tmpIsZenderenOnly = false;
                }
                _item.isZenderenOnly = _tmpIsZenderenOnly;
                if (((int) _stmt.getLong(_cursorIndexOfRecordingPermit)) != 0) {
                    _tmpRecordingPermit = true;
                } else {
                    _tmpRecordingPermit = false;
                }
                _item.recordingPermit = _tmpRecordingPermit;
                if (((int) _stmt.getLong(_cursorIndexOfIsStoryContent)) != 0) {
                    _tmpIsStoryContent = true;
                } else {
                    _tmpIsStoryContent = false;
                }
                _item.isStoryContent = _tmpIsStoryContent;
                if (((int) _stmt.getLong(_cursorIndexOfIsSelected)) != 0) {
                    _tmpIsSelected = true;
                } else {
                    _tmpIsSelected = false;
                }
                _item.isSelected = _tmpIsSelected;
                // list_order is also the sort key here, so within int range the listOrder values
                // in the returned list never decrease from one item to the next.
                _item.listOrder = (int) _stmt.getLong(_cursorIndexOfListOrder);
                if (_stmt.isNull(_cursorIndexOfRegisterDate)) {
                    _item.registerDate = null;
                } else {
                    _item.registerDate = _stmt.getText(_cursorIndexOfRegisterDate);
                }
                if (_stmt.isNull(_cursorIndexOfScreenType)) {
                    _item.screenType = null;
                } else {
                    _item.screenType = _stmt.getText(_cursorIndexOfScreenType);
                }
                _item.joinNames();
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Dispatches on kind: the switch picks one statement, runs it on the given connection and
     * returns its result directly. Kinds 9 to 13 delegate to the private readers and kinds 1 and 8
     * read inline. Anything outside 0 to 13, negative values included, falls to the default
     * DELETE.
     */
    @Override
    public final Object invoke(Object __db) {
        // These flag temporaries serve only the inline readers in cases 1 and 8; no other case
        // uses them.
        boolean _tmpIsLeadSingle;
        boolean _tmpIsZenderenOnly;
        boolean _tmpRecordingPermit;
        boolean _tmpIsStoryContent;
        boolean _tmpIsSelected;
        SQLiteConnection _db = (SQLiteConnection) __db;
        // Each case returns from inside its own try block, so no case falls through to the next.
        switch (kind) {
            // Cases 0 and 2-6 renumber list_order to follow a sort order and return the changed row count.
            case 0: {
                // Gives each row the count of same-member, same-type rows whose artist_name is
                // less than or equal to its own under COLLATE UNICODE, so ascending list_order
                // follows ascending artist. Names A, B, B, C get 1, 3, 3, 4: equal names share the
                // higher count and 2 is skipped. A row with a NULL artist_name gets 0, because
                // every comparison with NULL is unknown and COUNT counts only true matches.
                SQLiteStatement _stmt = _db.prepare("UPDATE playlist SET list_order = (  SELECT COUNT(*) FROM playlist AS p2   WHERE p2.artist_name <= playlist.artist_name COLLATE UNICODE   AND p2.playlist_type = playlist.playlist_type   AND p2.mem_no = playlist.mem_no ) WHERE playlist_type = ? AND mem_no = ?");
                try {
                    // The UPDATE binds playlist_type as parameter 1 and mem_no as parameter 2, the
                    // reverse of the SELECT statements, to follow the placeholder order of its
                    // outer WHERE.
                    long _memberNo = this.memberNo;
                    String _playlistType = this.playlistType;
                    if (_playlistType == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, _playlistType);
                    }
                    _stmt.bindLong(2, _memberNo);
                    // One step runs the whole UPDATE. Its return value carries no rows and is
                    // ignored.
                    _stmt.step();
                    // The count is read from the same connection right after the step and before
                    // close, so it follows this UPDATE and no later statement.
                    return AppUtils.getChangesCount(_db);
                } finally {
                    _stmt.close();
                }
            }
            // Reads the rows ordered by artist_name ascending, the order kind 0 numbers them in,
            // and maps each row exactly as the private readers do. This ORDER BY names no
            // collation, while kind 0 compares with COLLATE UNICODE.
            case 1: {
                int _cursorIndexOfId = 0;
                int _cursorIndexOfMemNo = 0;
                int _cursorIndexOfPlaylistType = 0;
                int _cursorIndexOfAlbumNo = 0;
                int _cursorIndexOfAlbumTitle = 0;
                int _cursorIndexOfTrackNo = 0;
                int _cursorIndexOfCardNo = 0;
                int _cursorIndexOfTitle = 0;
                int _cursorIndexOfArtistName = 0;
                int _cursorIndexOfImgFrontOriginalUrl = 0;
                int _cursorIndexOfMediaMainUrl = 0;
                int _cursorIndexOfMediaSubUrl = 0;
                int _cursorIndexOfMediafileLength = 0;
                int _cursorIndexOfEndtime = 0;
                int _cursorIndexOfLang = 0;
                int _cursorIndexOfIsLeadSingle = 0;
                int _cursorIndexOfIsZenderenOnly = 0;
                int _cursorIndexOfRecordingPermit = 0;
                int _cursorIndexOfIsStoryContent = 0;
                int _cursorIndexOfIsSelected = 0;
                int _cursorIndexOfListOrder = 0;
                int _cursorIndexOfRegisterDate = 0;
                int _cursorIndexOfScreenType = 0;
                // Rows with equal artist names have no set order among themselves, and rows with a
                // NULL artist_name come first.
                SQLiteStatement _stmt = _db.prepare("SELECT * FROM Playlist WHERE mem_no = ? AND playlist_type = ? ORDER BY `artist_name` ASC");
                try {
                    long _memberNo = this.memberNo;
                    _stmt.bindLong(1, _memberNo);
                    String _playlistType = this.playlistType;
                    if (_playlistType == null) {
                        _stmt.bindNull(2);
                    } else {
                        _stmt.bindText(2, _playlistType);
                    }
                    _cursorIndexOfId = MediaHelper.getColumnIndexOrThrow(_stmt, "id");
                    _cursorIndexOfMemNo = MediaHelper.getColumnIndexOrThrow(_stmt, "mem_no");
                    _cursorIndexOfPlaylistType = MediaHelper.getColumnIndexOrThrow(_stmt, "playlist_type");
                    _cursorIndexOfAlbumNo = MediaHelper.getColumnIndexOrThrow(_stmt, "album_no");
                    _cursorIndexOfAlbumTitle = MediaHelper.getColumnIndexOrThrow(_stmt, "album_title");
                    _cursorIndexOfTrackNo = MediaHelper.getColumnIndexOrThrow(_stmt, "track_no");
                    _cursorIndexOfCardNo = MediaHelper.getColumnIndexOrThrow(_stmt, "card_no");
                    _cursorIndexOfTitle = MediaHelper.getColumnIndexOrThrow(_stmt, "title");
                    _cursorIndexOfArtistName = MediaHelper.getColumnIndexOrThrow(_stmt, "artist_name");
                    _cursorIndexOfImgFrontOriginalUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "img_front_original_url");
                    _cursorIndexOfMediaMainUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "media_main_url");
                    _cursorIndexOfMediaSubUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "media_sub_url");
                    _cursorIndexOfMediafileLength = MediaHelper.getColumnIndexOrThrow(_stmt, "mediafile_length");
                    _cursorIndexOfEndtime = MediaHelper.getColumnIndexOrThrow(_stmt, "endtime");
                    _cursorIndexOfLang = MediaHelper.getColumnIndexOrThrow(_stmt, "lang");
                    _cursorIndexOfIsLeadSingle = MediaHelper.getColumnIndexOrThrow(_stmt, "is_lead_single");
                    _cursorIndexOfIsZenderenOnly = MediaHelper.getColumnIndexOrThrow(_stmt, "is_zenderen_only");
                    _cursorIndexOfRecordingPermit = MediaHelper.getColumnIndexOrThrow(_stmt, "recording_permit");
                    _cursorIndexOfIsStoryContent = MediaHelper.getColumnIndexOrThrow(_stmt, "is_story_content");
                    _cursorIndexOfIsSelected = MediaHelper.getColumnIndexOrThrow(_stmt, "is_selected");
                    _cursorIndexOfListOrder = MediaHelper.getColumnIndexOrThrow(_stmt, "list_order");
                    _cursorIndexOfRegisterDate = MediaHelper.getColumnIndexOrThrow(_stmt, "register_date");
                    _cursorIndexOfScreenType = MediaHelper.getColumnIndexOrThrow(_stmt, "screen_type");
                    ArrayList<PlaybackInfo> _result = new ArrayList<>();
                    // Each row is mapped as in the private readers: a fresh item per row,
                    // null-checked text, narrowed integers and flags tested against zero.
                    while (_stmt.step()) {
                        PlaybackInfo _item = new PlaybackInfo();
                        _item.id = (int) _stmt.getLong(_cursorIndexOfId);
                        _item.memNo = (int) _stmt.getLong(_cursorIndexOfMemNo);
                        if (_stmt.isNull(_cursorIndexOfPlaylistType)) {
                            _item.playlistType = null;
                        } else {
                            _item.playlistType = _stmt.getText(_cursorIndexOfPlaylistType);
                        }
                        _item.albumNo = (int) _stmt.getLong(_cursorIndexOfAlbumNo);
                        if (_stmt.isNull(_cursorIndexOfAlbumTitle)) {
                            _item.albumTitle = null;
                        } else {
                            _item.albumTitle = _stmt.getText(_cursorIndexOfAlbumTitle);
                        }
                        _item.trackNo = (int) _stmt.getLong(_cursorIndexOfTrackNo);
                        _item.cardNo = (int) _stmt.getLong(_cursorIndexOfCardNo);
                        if (_stmt.isNull(_cursorIndexOfTitle)) {
                            _item.title = null;
                        } else {
                            _item.title = _stmt.getText(_cursorIndexOfTitle);
                        }
                        if (_stmt.isNull(_cursorIndexOfArtistName)) {
                            _item.artistName = null;
                        } else {
                            _item.artistName = _stmt.getText(_cursorIndexOfArtistName);
                        }
                        if (_stmt.isNull(_cursorIndexOfImgFrontOriginalUrl)) {
                            _item.imgFrontOriginalUrl = null;
                        } else {
                            _item.imgFrontOriginalUrl = _stmt.getText(_cursorIndexOfImgFrontOriginalUrl);
                        }
                        if (_stmt.isNull(_cursorIndexOfMediaMainUrl)) {
                            _item.mediaMainUrl = null;
                        } else {
                            _item.mediaMainUrl = _stmt.getText(_cursorIndexOfMediaMainUrl);
                        }
                        if (_stmt.isNull(_cursorIndexOfMediaSubUrl)) {
                            _item.mediaSubUrl = null;
                        } else {
                            _item.mediaSubUrl = _stmt.getText(_cursorIndexOfMediaSubUrl);
                        }
                        _item.mediafileLength = (int) _stmt.getLong(_cursorIndexOfMediafileLength);
                        _item.endtime = (int) _stmt.getLong(_cursorIndexOfEndtime);
                        if (_stmt.isNull(_cursorIndexOfLang)) {
                            _item.lang = null;
                        } else {
                            _item.lang = _stmt.getText(_cursorIndexOfLang);
                        }
                        if (((int) _stmt.getLong(_cursorIndexOfIsLeadSingle)) != 0) {
                            _tmpIsLeadSingle = true;
                        } else {
                            _tmpIsLeadSingle = false;
                        }
                        _item.isLeadSingle = _tmpIsLeadSingle;
                        if (((int) _stmt.getLong(_cursorIndexOfIsZenderenOnly)) != 0) {
                            _tmpIsZenderenOnly = true;
                        } else {
                            _tmpIsZenderenOnly = false;
                        }
                        _item.isZenderenOnly = _tmpIsZenderenOnly;
                        if (((int) _stmt.getLong(_cursorIndexOfRecordingPermit)) != 0) {
                            _tmpRecordingPermit = true;
                        } else {
                            _tmpRecordingPermit = false;
                        }
                        _item.recordingPermit = _tmpRecordingPermit;
                        if (((int) _stmt.getLong(_cursorIndexOfIsStoryContent)) != 0) {
                            _tmpIsStoryContent = true;
                        } else {
                            _tmpIsStoryContent = false;
                        }
                        _item.isStoryContent = _tmpIsStoryContent;
                        if (((int) _stmt.getLong(_cursorIndexOfIsSelected)) != 0) {
                            _tmpIsSelected = true;
                        } else {
                            _tmpIsSelected = false;
                        }
                        _item.isSelected = _tmpIsSelected;
                        // The list_order read here is whatever the last renumbering kind wrote;
                        // this query does not sort by it.
                        _item.listOrder = (int) _stmt.getLong(_cursorIndexOfListOrder);
                        if (_stmt.isNull(_cursorIndexOfRegisterDate)) {
                            _item.registerDate = null;
                        } else {
                            _item.registerDate = _stmt.getText(_cursorIndexOfRegisterDate);
                        }
                        if (_stmt.isNull(_cursorIndexOfScreenType)) {
                            _item.screenType = null;
                        } else {
                            _item.screenType = _stmt.getText(_cursorIndexOfScreenType);
                        }
                        // joinNames runs after the last field, screenType, has been set, as in
                        // every other reader here.
                        _item.joinNames();
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Counts same-member, same-type rows whose id is greater than or equal to this row's,
            // so the highest id gets 1 and ascending list_order follows descending id. Ids 5, 7, 9
            // get 3, 2, 1. With unique ids the numbers run from 1 to n with no gaps.
            case 2: {
                SQLiteStatement _stmt = _db.prepare("UPDATE playlist SET list_order = (  SELECT COUNT(*) FROM playlist AS p2   WHERE p2.id >= playlist.id   AND p2.playlist_type = playlist.playlist_type   AND p2.mem_no = playlist.mem_no ) WHERE playlist_type = ? AND mem_no = ?");
                try {
                    long _memberNo = this.memberNo;
                    String _playlistType = this.playlistType;
                    if (_playlistType == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, _playlistType);
                    }
                    _stmt.bindLong(2, _memberNo);
                    _stmt.step();
                    return AppUtils.getChangesCount(_db);
                } finally {
                    _stmt.close();
                }
            }
            case 3: {
                // Counts rows whose title is greater than or equal to this row's under COLLATE
                // UNICODE, giving the last title 1, so ascending list_order follows descending
                // title. Titles X, M, M, A get 1, 3, 3, 4, and tied titles share the higher count.
                // A NULL title gets 0, which places it ahead of every numbered row under kind 13.
                SQLiteStatement _stmt = _db.prepare("UPDATE playlist SET list_order = (  SELECT COUNT(*) FROM playlist AS p2   WHERE p2.title >= playlist.title COLLATE UNICODE   AND p2.playlist_type = playlist.playlist_type   AND p2.mem_no = playlist.mem_no ) WHERE playlist_type = ? AND mem_no = ?");
                try {
                    long _memberNo = this.memberNo;
                    String _playlistType = this.playlistType;
                    if (_playlistType == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, _playlistType);
                    }
                    _stmt.bindLong(2, _memberNo);
                    _stmt.step();
                    return AppUtils.getChangesCount(_db);
                } finally {
                    _stmt.close();
                }
            }
            case 4: {
                // Mirrors kind 0 with greater-than-or-equal, so ascending list_order follows
                // descending artist_name. Names A, B, B, C get 4, 3, 3, 1. Equal names again share
                // one number, and a NULL artist_name gives 0.
                SQLiteStatement _stmt = _db.prepare("UPDATE playlist SET list_order = (  SELECT COUNT(*) FROM playlist AS p2   WHERE p2.artist_name >= playlist.artist_name COLLATE UNICODE   AND p2.playlist_type = playlist.playlist_type   AND p2.mem_no = playlist.mem_no ) WHERE playlist_type = ? AND mem_no = ?");
                try {
                    long _memberNo = this.memberNo;
                    String _playlistType = this.playlistType;
                    if (_playlistType == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, _playlistType);
                    }
                    _stmt.bindLong(2, _memberNo);
                    _stmt.step();
                    return AppUtils.getChangesCount(_db);
                } finally {
                    _stmt.close();
                }
            }
            case 5: {
                // Counts rows whose id is less than or equal to this row's, so list_order becomes
                // each row's 1-based position by ascending id: ids 5, 7, 9 get 1, 2, 3. After
                // this, kind 13 returns the same order as kind 10.
                SQLiteStatement _stmt = _db.prepare("UPDATE playlist SET list_order = (  SELECT COUNT(*) FROM playlist AS p2   WHERE p2.id <= playlist.id   AND p2.playlist_type = playlist.playlist_type   AND p2.mem_no = playlist.mem_no ) WHERE playlist_type = ? AND mem_no = ?");
                try {
                    long _memberNo = this.memberNo;
                    String _playlistType = this.playlistType;
                    if (_playlistType == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, _playlistType);
                    }
                    _stmt.bindLong(2, _memberNo);
                    _stmt.step();
                    return AppUtils.getChangesCount(_db);
                } finally {
                    _stmt.close();
                }
            }
            case 6: {
                // Numbers rows by ascending title under COLLATE UNICODE: titles A, M, M, X get 1,
                // 3, 3, 4. Only this kind and kind 3 renumber by title; kind 11 reads in ascending
                // title order without the collation clause.
                SQLiteStatement _stmt = _db.prepare("UPDATE playlist SET list_order = (  SELECT COUNT(*) FROM playlist AS p2   WHERE p2.title <= playlist.title COLLATE UNICODE   AND p2.playlist_type = playlist.playlist_type   AND p2.mem_no = playlist.mem_no ) WHERE playlist_type = ? AND mem_no = ?");
                try {
                    long _memberNo = this.memberNo;
                    String _playlistType = this.playlistType;
                    if (_playlistType == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, _playlistType);
                    }
                    _stmt.bindLong(2, _memberNo);
                    _stmt.step();
                    return AppUtils.getChangesCount(_db);
                } finally {
                    _stmt.close();
                }
            }
            // Returns the largest list_order among the member's rows of the given type as an
            // Integer, or null when there is none. The aggregate query yields one row even when
            // nothing matches, with NULL in it, so the isNull check is what produces null for an
            // empty set.
            case 7: {
                Integer _result = null;
                int _maxListOrder = 0;
                SQLiteStatement _stmt = _db.prepare("SELECT max(`list_order`) FROM Playlist WHERE mem_no = ? AND playlist_type = ?");
                try {
                    long _memberNo = this.memberNo;
                    _stmt.bindLong(1, _memberNo);
                    String _playlistType = this.playlistType;
                    // As in the other statements, a null type string binds as SQL NULL.
                    if (_playlistType == null) {
                        _stmt.bindNull(2);
                    } else {
                        _stmt.bindText(2, _playlistType);
                    }
                    // For this aggregate step() returns true on its single row. The check still
                    // guards the read, so a statement that produced no row leaves _result null.
                    if (_stmt.step()) {
                        if (!_stmt.isNull(0)) {
                            // For list_order values 1, 3 and 4 this reads 4; the value is narrowed
                            // to int before boxing.
                            _maxListOrder = (int) _stmt.getLong(0);
                            _result = Integer.valueOf(_maxListOrder);
                        }
                    }
                    // null means no matching row had a non-NULL list_order, which includes the
                    // case of a null playlistType. Callers get a null Integer rather than 0.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Reads the rows ordered by artist_name descending and maps them as in case 1, so it
            // returns the reverse of case 1's order apart from ties.
            case 8: {
                int _cursorIndexOfId = 0;
                int _cursorIndexOfMemNo = 0;
                int _cursorIndexOfPlaylistType = 0;
                int _cursorIndexOfAlbumNo = 0;
                int _cursorIndexOfAlbumTitle = 0;
                int _cursorIndexOfTrackNo = 0;
                int _cursorIndexOfCardNo = 0;
                int _cursorIndexOfTitle = 0;
                int _cursorIndexOfArtistName = 0;
                int _cursorIndexOfImgFrontOriginalUrl = 0;
                int _cursorIndexOfMediaMainUrl = 0;
                int _cursorIndexOfMediaSubUrl = 0;
                int _cursorIndexOfMediafileLength = 0;
                int _cursorIndexOfEndtime = 0;
                int _cursorIndexOfLang = 0;
                int _cursorIndexOfIsLeadSingle = 0;
                int _cursorIndexOfIsZenderenOnly = 0;
                int _cursorIndexOfRecordingPermit = 0;
                int _cursorIndexOfIsStoryContent = 0;
                int _cursorIndexOfIsSelected = 0;
                int _cursorIndexOfListOrder = 0;
                int _cursorIndexOfRegisterDate = 0;
                int _cursorIndexOfScreenType = 0;
                // SQLite sorts NULL below every other value, so in DESC order rows with a NULL
                // artist name end the list, the opposite of case 1.
                SQLiteStatement _stmt = _db.prepare("SELECT * FROM Playlist WHERE mem_no = ? AND playlist_type = ? ORDER BY `artist_name` DESC");
                try {
                    long _memberNo = this.memberNo;
                    _stmt.bindLong(1, _memberNo);
                    String _playlistType = this.playlistType;
                    if (_playlistType == null) {
                        _stmt.bindNull(2);
                    } else {
                        _stmt.bindText(2, _playlistType);
                    }
                    _cursorIndexOfId = MediaHelper.getColumnIndexOrThrow(_stmt, "id");
                    _cursorIndexOfMemNo = MediaHelper.getColumnIndexOrThrow(_stmt, "mem_no");
                    _cursorIndexOfPlaylistType = MediaHelper.getColumnIndexOrThrow(_stmt, "playlist_type");
                    _cursorIndexOfAlbumNo = MediaHelper.getColumnIndexOrThrow(_stmt, "album_no");
                    _cursorIndexOfAlbumTitle = MediaHelper.getColumnIndexOrThrow(_stmt, "album_title");
                    _cursorIndexOfTrackNo = MediaHelper.getColumnIndexOrThrow(_stmt, "track_no");
                    _cursorIndexOfCardNo = MediaHelper.getColumnIndexOrThrow(_stmt, "card_no");
                    _cursorIndexOfTitle = MediaHelper.getColumnIndexOrThrow(_stmt, "title");
                    _cursorIndexOfArtistName = MediaHelper.getColumnIndexOrThrow(_stmt, "artist_name");
                    _cursorIndexOfImgFrontOriginalUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "img_front_original_url");
                    _cursorIndexOfMediaMainUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "media_main_url");
                    _cursorIndexOfMediaSubUrl = MediaHelper.getColumnIndexOrThrow(_stmt, "media_sub_url");
                    _cursorIndexOfMediafileLength = MediaHelper.getColumnIndexOrThrow(_stmt, "mediafile_length");
                    _cursorIndexOfEndtime = MediaHelper.getColumnIndexOrThrow(_stmt, "endtime");
                    _cursorIndexOfLang = MediaHelper.getColumnIndexOrThrow(_stmt, "lang");
                    _cursorIndexOfIsLeadSingle = MediaHelper.getColumnIndexOrThrow(_stmt, "is_lead_single");
                    _cursorIndexOfIsZenderenOnly = MediaHelper.getColumnIndexOrThrow(_stmt, "is_zenderen_only");
                    _cursorIndexOfRecordingPermit = MediaHelper.getColumnIndexOrThrow(_stmt, "recording_permit");
                    _cursorIndexOfIsStoryContent = MediaHelper.getColumnIndexOrThrow(_stmt, "is_story_content");
                    _cursorIndexOfIsSelected = MediaHelper.getColumnIndexOrThrow(_stmt, "is_selected");
                    _cursorIndexOfListOrder = MediaHelper.getColumnIndexOrThrow(_stmt, "list_order");
                    _cursorIndexOfRegisterDate = MediaHelper.getColumnIndexOrThrow(_stmt, "register_date");
                    _cursorIndexOfScreenType = MediaHelper.getColumnIndexOrThrow(_stmt, "screen_type");
                    ArrayList<PlaybackInfo> _result = new ArrayList<>();
                    while (_stmt.step()) {
                        PlaybackInfo _item = new PlaybackInfo();
                        _item.id = (int) _stmt.getLong(_cursorIndexOfId);
                        _item.memNo = (int) _stmt.getLong(_cursorIndexOfMemNo);
                        if (_stmt.isNull(_cursorIndexOfPlaylistType)) {
                            _item.playlistType = null;
                        } else {
                            _item.playlistType = _stmt.getText(_cursorIndexOfPlaylistType);
                        }
                        _item.albumNo = (int) _stmt.getLong(_cursorIndexOfAlbumNo);
                        if (_stmt.isNull(_cursorIndexOfAlbumTitle)) {
                            _item.albumTitle = null;
                        } else {
                            _item.albumTitle = _stmt.getText(_cursorIndexOfAlbumTitle);
                        }
                        _item.trackNo = (int) _stmt.getLong(_cursorIndexOfTrackNo);
                        _item.cardNo = (int) _stmt.getLong(_cursorIndexOfCardNo);
                        if (_stmt.isNull(_cursorIndexOfTitle)) {
                            _item.title = null;
                        } else {
                            _item.title = _stmt.getText(_cursorIndexOfTitle);
                        }
                        if (_stmt.isNull(_cursorIndexOfArtistName)) {
                            _item.artistName = null;
                        } else {
                            _item.artistName = _stmt.getText(_cursorIndexOfArtistName);
                        }
                        if (_stmt.isNull(_cursorIndexOfImgFrontOriginalUrl)) {
                            _item.imgFrontOriginalUrl = null;
                        } else {
                            _item.imgFrontOriginalUrl = _stmt.getText(_cursorIndexOfImgFrontOriginalUrl);
                        }
                        if (_stmt.isNull(_cursorIndexOfMediaMainUrl)) {
                            _item.mediaMainUrl = null;
                        } else {
                            _item.mediaMainUrl = _stmt.getText(_cursorIndexOfMediaMainUrl);
                        }
                        if (_stmt.isNull(_cursorIndexOfMediaSubUrl)) {
                            _item.mediaSubUrl = null;
                        } else {
                            _item.mediaSubUrl = _stmt.getText(_cursorIndexOfMediaSubUrl);
                        }
                        _item.mediafileLength = (int) _stmt.getLong(_cursorIndexOfMediafileLength);
                        _item.endtime = (int) _stmt.getLong(_cursorIndexOfEndtime);
                        if (_stmt.isNull(_cursorIndexOfLang)) {
                            _item.lang = null;
                        } else {
                            _item.lang = _stmt.getText(_cursorIndexOfLang);
                        }
                        if (((int) _stmt.getLong(_cursorIndexOfIsLeadSingle)) != 0) {
                            _tmpIsLeadSingle = true;
                        } else {
                            _tmpIsLeadSingle = false;
                        }
                        _item.isLeadSingle = _tmpIsLeadSingle;
                        if (((int) _stmt.getLong(_cursorIndexOfIsZenderenOnly)) != 0) {
                            _tmpIsZenderenOnly = true;
                        } else {
                            _tmpIsZenderenOnly = false;
                        }
                        _item.isZenderenOnly = _tmpIsZenderenOnly;
                        if (((int) _stmt.getLong(_cursorIndexOfRecordingPermit)) != 0) {
                            _tmpRecordingPermit = true;
                        } else {
                            _tmpRecordingPermit = false;
                        }
                        _item.recordingPermit = _tmpRecordingPermit;
                        if (((int) _stmt.getLong(_cursorIndexOfIsStoryContent)) != 0) {
                            _tmpIsStoryContent = true;
                        } else {
                            _tmpIsStoryContent = false;
                        }
                        _item.isStoryContent = _tmpIsStoryContent;
                        if (((int) _stmt.getLong(_cursorIndexOfIsSelected)) != 0) {
                            _tmpIsSelected = true;
                        } else {
                            _tmpIsSelected = false;
                        }
                        _item.isSelected = _tmpIsSelected;
                        // As in every reader, list_order is read without a NULL check and narrowed
                        // to int.
                        _item.listOrder = (int) _stmt.getLong(_cursorIndexOfListOrder);
                        if (_stmt.isNull(_cursorIndexOfRegisterDate)) {
                            _item.registerDate = null;
                        } else {
                            _item.registerDate = _stmt.getText(_cursorIndexOfRegisterDate);
                        }
                        if (_stmt.isNull(_cursorIndexOfScreenType)) {
                            _item.screenType = null;
                        } else {
                            _item.screenType = _stmt.getText(_cursorIndexOfScreenType);
                        }
                        _item.joinNames();
                        _result.add(_item);
                    }
                    // An empty list, not null, comes back when no row matches.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Kinds 9 through 13 delegate to private readers that repeat the inline mapping with a
            // different ORDER BY. Each receives the connection already cast, so its own cast
            // always succeeds.
            case 9: {
                return selectByTitleDesc(_db);
            }
            // Kind 10 returns ids ascending, the same order kind 13 gives right after kind 5.
            case 10: {
                return selectByIdAsc(_db);
            }
            // Kind 11 returns titles ascending, with no COLLATE clause in the sort.
            case 11: {
                return selectByTitleAsc(_db);
            }
            // Kind 12 returns ids descending, matching kind 13 after kind 2.
            case 12: {
                return selectByIdDesc(_db);
            }
            // Kind 13 returns rows by stored list_order, in whatever sort the last renumbering
            // kind wrote.
            case 13: {
                return selectByListOrder(_db);
            }
            // Every kind other than 0 to 13 arrives here. It runs a DELETE on a different table,
            // VoiceBookLatest, and reuses the two fields under other meanings.
            default: {
                // Here the string field holds the e-mail and the number field the artist number.
                SQLiteStatement _stmt = _db.prepare("DELETE FROM VoiceBookLatest WHERE mem_email = ? AND artist_no = ?");
                try {
                    // As in the UPDATE statements, the string binds first and the number second. A
                    // null string makes mem_email = NULL unknown for every row, so nothing is
                    // deleted.
                    long _memberNo = this.memberNo;
                    String _playlistType = this.playlistType;
                    if (_playlistType == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, _playlistType);
                    }
                    _stmt.bindLong(2, _memberNo);
                    // One step runs the DELETE over every matching row.
                    _stmt.step();
                    // Returns null rather than a count, so the result does not show how many rows
                    // were removed.
                    return null;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
