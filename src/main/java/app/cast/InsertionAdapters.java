/*
 * Writes app entities into a Room/SQLite database: one adapter instance, chosen by its integer
 * type, supplies an INSERT statement and binds one entity's fields to its placeholders. insert and
 * insertAndReturnId prepare the statement from createInsertSql on a given connection, call bind,
 * step it once and close it. The placeholder order in each SQL string and the bind positions for
 * the same type must therefore stay in step. insertAndReturnId then reads last_insert_rowid on the
 * same connection. Static helpers alongside reuse pooled RoomSQLiteQuery objects, check names for
 * a Room database builder, and run a prepared statement through a PooledConnection as a suspending
 * call.
 */
package app.cast;

import android.content.Context;

import kotlin.Unit;

import app.adapters.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.PooledConnection;
import androidx.room.RoomSQLiteQuery;

import io.zenderen.zenderen.models.AlbumRegisterEntity;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.InquiryItem;
import io.zenderen.zenderen.models.LogCardPlay;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaybackInfo;
import io.zenderen.zenderen.models.Push;
import io.zenderen.zenderen.models.VoiceBookItem;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import text.TextUtils2;

import util.AppUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no state besides type, so one instance can be reused for any number of inserts of its
 * entity kind. Types 0 to 7 each name a table, and every other value falls through to the
 * VoiceBookLatest branch in both switches.
 */
public final class InsertionAdapters {
    // Selects which entity table this adapter binds and inserts into.
    public final int type;

    /**
     * No range check is made: a type outside 0 to 7 is not rejected but selects the default
     * branch, which expects VoiceBookItem entities.
     */
    public InsertionAdapters(int type) {
        this.type = type;
    }

    /**
     * Takes a query from Room's shared queryPool, a TreeMap keyed by argument capacity.
     * ceilingEntry returns the smallest pooled query whose capacity is at least argCount; for
     * example, asking for 3 with pooled capacities 2, 5 and 10 picks the 5. The entry is removed
     * before reuse, so the same object is not handed out twice, and init resets it for the new SQL
     * and count. Only when no pooled entry is large enough does it fall back to
     * RoomSQLiteQuery.acquire.
     */
    public static RoomSQLiteQuery acquireQuery(int argCount, String sql) {
        Intrinsics.checkNotNullParameter(sql, "query");
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // The pool is a shared static map, so lookup and removal happen under its lock; the
        // fallback acquire call runs after the lock is released.
        synchronized (treeMap) {
            Map.Entry entry = treeMap.ceilingEntry(argCount);
            if (entry != null) {
                treeMap.remove(entry.getKey());
                RoomSQLiteQuery roomSqlQuery = (RoomSQLiteQuery) entry.getValue();
                // getClass() throws NullPointerException if the pool holds a null value for that
                // key, before init is reached.
                roomSqlQuery.getClass();
                roomSqlQuery.init(sql, argCount);
                return roomSqlQuery;
            }
        }
        RoomSQLiteQuery roomSqlQuery2 = RoomSQLiteQuery.acquire(sql, argCount);
        return roomSqlQuery2;
    }

    /**
     * Checks the name before handing it to RoomDatabase.Builder. A name for which
     * TextUtils2.isNullOrEmpty is true, and SQLite's reserved ':memory:' name, are both rejected
     * with IllegalArgumentException, so a caller wanting an in-memory database must use another
     * builder.
     */
    public static final RoomDatabase.Builder databaseBuilder(Context context, Class klass, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (TextUtils2.isNullOrEmpty(name)) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        } else if (name.equals(":memory:")) {
            throw new IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        } else {
            return new RoomDatabase.Builder(context, klass, name);
        }
    }

    /**
     * Passes the SQL and a DispatchingFunction(16) callback to usePrepared on the given
     * connection, as a Kotlin suspending call driven by continuation. If usePrepared suspends, the
     * COROUTINE_SUSPENDED marker is passed back so the caller suspends too and resumes later
     * through continuation. Otherwise whatever it returned is dropped and Unit is returned, so
     * callers get no value from the statement.
     */
    public static final Object runInTransaction(PooledConnection layoutChangeListener, String sql, Continuation continuation) {
        Object result = layoutChangeListener.usePrepared(sql, new DispatchingFunction(16), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Binds the entity's fields to the 1-based placeholders of the SQL that createInsertSql
     * returns for the same type. Each position here must match the column order there; for
     * example, position 11 for type 0 is img_front_url, the eleventh column. The entity is cast to
     * this type's class, so passing another class throws ClassCastException. A null String field
     * binds SQL NULL rather than text, and boolean fields are stored as the integers 1 or 0.
     */
    public final void bind(SQLiteStatement sqlStatement, Object entity) {
        switch (this.type) {
            case 0:
                Album album = (Album) entity;
                // The Album id is bound as is. With nullif(?, 0) in the SQL, a zero id becomes
                // NULL, while any other value, for example 42, is written as 42 and under INSERT
                // OR REPLACE replaces a row that conflicts with it.
                sqlStatement.bindLong(1, album.id);
                sqlStatement.bindLong(2, album.memNo);
                sqlStatement.bindLong(3, album.albumNo);
                String albumField = album.albumTitle;
                if (albumField == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, albumField);
                }
                albumField = album.artistName;
                if (albumField == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, albumField);
                }
                albumField = album.albumType;
                if (albumField == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, albumField);
                }
                albumField = album.albumTypeText;
                if (albumField == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, albumField);
                }
                albumField = album.albumKind;
                if (albumField == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, albumField);
                }
                albumField = album.releaseDate;
                if (albumField == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, albumField);
                }
                albumField = album.saleType;
                if (albumField == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, albumField);
                }
                albumField = album.imgFrontUrl;
                if (albumField == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, albumField);
                }
                return;
            case 1:
                // Only memNo, albumNo and registerTimedate are taken from the entity; any id it
                // holds is not written.
                AlbumRegisterEntity albumRegisterEntity = (AlbumRegisterEntity) entity;
                albumRegisterEntity.getClass();
                // id is always 0 so that nullif(?, 0) lets the database assign it
                sqlStatement.bindLong(1, 0);
                sqlStatement.bindLong(2, albumRegisterEntity.memNo);
                sqlStatement.bindLong(3, albumRegisterEntity.albumNo);
                // albumField is declared in case 0, and Java scopes it over the whole switch, so
                // this case depends on that declaration staying where it is.
                albumField = albumRegisterEntity.registerTimedate;
                if (albumField == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, albumField);
                }
                return;
            case 2:
                MediaItem mediaItem = (MediaItem) entity;
                sqlStatement.bindLong(1, mediaItem.id);
                sqlStatement.bindLong(2, mediaItem.albumNo);
                sqlStatement.bindLong(3, mediaItem.trackNo);
                sqlStatement.bindLong(4, mediaItem.cardNo);
                String mediaField = mediaItem.type;
                if (mediaField == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, mediaField);
                }
                mediaField = mediaItem.title;
                if (mediaField == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, mediaField);
                }
                mediaField = mediaItem.artistName;
                if (mediaField == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, mediaField);
                }
                mediaField = mediaItem.imgFrontOriginalUrl;
                if (mediaField == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, mediaField);
                }
                mediaField = mediaItem.lang;
                if (mediaField == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, mediaField);
                }
                sqlStatement.bindLong(10, mediaItem.mediafileLength);
                // The five booleans fill positions 11 to 15 in the Card column order:
                // is_lead_single, is_zenderen_only, is_story_content, is_cd_only,
                // recording_permit.
                sqlStatement.bindLong(11, mediaItem.isLeadSingle ? 1 : 0);
                sqlStatement.bindLong(12, mediaItem.isZenderenOnly ? 1 : 0);
                sqlStatement.bindLong(13, mediaItem.isStoryContent ? 1 : 0);
                sqlStatement.bindLong(14, mediaItem.isCdOnly ? 1 : 0);
                sqlStatement.bindLong(15, mediaItem.recordingPermit ? 1 : 0);
                mediaField = mediaItem.audioSubFileType;
                if (mediaField == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindText(16, mediaField);
                }
                mediaField = mediaItem.audioStreamingUrl;
                if (mediaField == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindText(17, mediaField);
                }
                mediaField = mediaItem.audioInstUrl;
                if (mediaField == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindText(18, mediaField);
                }
                mediaField = mediaItem.part;
                if (mediaField == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindText(19, mediaField);
                }
                return;
            case 3:
                // Cases 3 and 4 bind the same three values. They differ only in their SQL: type 3
                // replaces a conflicting InquiryLatest row, while type 4 keeps it and skips the
                // new one.
                InquiryItem inquiryItem = (InquiryItem) entity;
                sqlStatement.bindLong(1, inquiryItem.masterNo);
                String textField = inquiryItem.memEmail;
                if (textField == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, textField);
                }
                sqlStatement.bindLong(3, inquiryItem.lastreadInquiryNo);
                return;
            case 4:
                // inquiryItem and textField are declared in case 3 and only reassigned here. Cases
                // 5 and 7 also reuse textField, so its declaration must stay in case 3.
                inquiryItem = (InquiryItem) entity;
                sqlStatement.bindLong(1, inquiryItem.masterNo);
                textField = inquiryItem.memEmail;
                if (textField == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindText(2, textField);
                }
                sqlStatement.bindLong(3, inquiryItem.lastreadInquiryNo);
                return;
            case 5:
                // LogCardPlay values come partly from fields and partly from getters; each
                // nullable getter is called once for the null check and again to bind.
                LogCardPlay logCardPlay = (LogCardPlay) entity;
                sqlStatement.bindLong(1, logCardPlay.id);
                sqlStatement.bindLong(2, logCardPlay.memNo);
                sqlStatement.bindLong(3, logCardPlay.getCardNo());
                textField = logCardPlay.os;
                if (textField == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, textField);
                }
                if (logCardPlay.getType() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, logCardPlay.getType());
                }
                if (logCardPlay.getLang() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, logCardPlay.getLang());
                }
                if (logCardPlay.getDeviceNational() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, logCardPlay.getDeviceNational());
                }
                if (logCardPlay.getDeviceLang() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, logCardPlay.getDeviceLang());
                }
                sqlStatement.bindLong(9, logCardPlay.getRuntime());
                sqlStatement.bindLong(10, logCardPlay.getEndtime());
                if (logCardPlay.getQuality() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, logCardPlay.getQuality());
                }
                return;
            case 6:
                // Twenty-three positions follow the Playlist column list. mediafileLength, endtime
                // and listOrder are bound as integers, and the five booleans at positions 16 to 20
                // as 1 or 0.
                PlaybackInfo playbackInfo = (PlaybackInfo) entity;
                sqlStatement.bindLong(1, playbackInfo.id);
                sqlStatement.bindLong(2, playbackInfo.memNo);
                String playbackField = playbackInfo.playlistType;
                if (playbackField == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, playbackField);
                }
                sqlStatement.bindLong(4, playbackInfo.albumNo);
                playbackField = playbackInfo.albumTitle;
                if (playbackField == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, playbackField);
                }
                sqlStatement.bindLong(6, playbackInfo.trackNo);
                sqlStatement.bindLong(7, playbackInfo.cardNo);
                playbackField = playbackInfo.title;
                if (playbackField == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindText(8, playbackField);
                }
                playbackField = playbackInfo.artistName;
                if (playbackField == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, playbackField);
                }
                playbackField = playbackInfo.imgFrontOriginalUrl;
                if (playbackField == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindText(10, playbackField);
                }
                playbackField = playbackInfo.mediaMainUrl;
                if (playbackField == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, playbackField);
                }
                playbackField = playbackInfo.mediaSubUrl;
                if (playbackField == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindText(12, playbackField);
                }
                sqlStatement.bindLong(13, playbackInfo.mediafileLength);
                sqlStatement.bindLong(14, playbackInfo.endtime);
                playbackField = playbackInfo.lang;
                if (playbackField == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindText(15, playbackField);
                }
                sqlStatement.bindLong(16, playbackInfo.isLeadSingle ? 1 : 0);
                sqlStatement.bindLong(17, playbackInfo.isZenderenOnly ? 1 : 0);
                sqlStatement.bindLong(18, playbackInfo.recordingPermit ? 1 : 0);
                sqlStatement.bindLong(19, playbackInfo.isStoryContent ? 1 : 0);
                sqlStatement.bindLong(20, playbackInfo.isSelected ? 1 : 0);
                sqlStatement.bindLong(21, playbackInfo.listOrder);
                playbackField = playbackInfo.registerDate;
                if (playbackField == null) {
                    sqlStatement.bindNull(22);
                } else {
                    sqlStatement.bindText(22, playbackField);
                }
                playbackField = playbackInfo.screenType;
                if (playbackField == null) {
                    sqlStatement.bindNull(23);
                } else {
                    sqlStatement.bindText(23, playbackField);
                }
                return;
            case 7:
                // Push has no nullif placeholder, so pushNo is written exactly as given, including
                // 0. Under INSERT OR ABORT, a value that breaks a table constraint makes step
                // fail.
                Push push = (Push) entity;
                sqlStatement.bindLong(1, push.pushNo);
                sqlStatement.bindLong(2, push.memNo);
                textField = push.memEmail;
                if (textField == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, textField);
                }
                textField = push.page;
                if (textField == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, textField);
                }
                textField = push.title;
                if (textField == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, textField);
                }
                textField = push.body;
                if (textField == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, textField);
                }
                sqlStatement.bindLong(7, push.targetNo);
                sqlStatement.bindLong(8, push.subNo);
                textField = push.image;
                if (textField == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindText(9, textField);
                }
                sqlStatement.bindLong(10, push.imageCount);
                textField = push.pushDate;
                if (textField == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindText(11, textField);
                }
                textField = push.cardType;
                if (textField == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindText(12, textField);
                }
                sqlStatement.bindLong(13, push.isNewPush ? 1 : 0);
                textField = push.url;
                if (textField == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindText(14, textField);
                }
                return;
            default:
                // Reached for every type other than 0 to 7, so the entity must be a VoiceBookItem.
                // A zero id becomes NULL through nullif in the matching SQL.
                VoiceBookItem voiceBookItem = (VoiceBookItem) entity;
                sqlStatement.bindLong(1, voiceBookItem.id);
                sqlStatement.bindLong(2, voiceBookItem.artistNo);
                String voiceBookEmail = voiceBookItem.memEmail;
                if (voiceBookEmail == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, voiceBookEmail);
                }
                return;
        }
    }

    /**
     * Returns a fixed SQL string per type whose table, column list and conflict clause fit what
     * bind writes. OR REPLACE removes a conflicting row and inserts the new one. OR IGNORE skips
     * the new row, leaving the change count at 0. OR ABORT stops the statement with a constraint
     * error, so step throws. Every nullif(?, 0) turns a bound 0 into NULL; for example, an Album
     * with id 0 is inserted with id NULL, which SQLite replaces with a new rowid when that column
     * is the integer primary key.
     */
    public final String createInsertSql() {
        switch (this.type) {
            case 0:
                return "INSERT OR REPLACE INTO `Album` (`id`,`mem_no`,`album_no`,`album_title`,`artist_name`,`album_type`,`album_type_text`,`album_kind`,`release_date`,`sale_type`,`img_front_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `AlbumRegister` (`id`,`mem_no`,`album_no`,`register_timedate`) VALUES (nullif(?, 0),?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `Card` (`id`,`album_no`,`track_no`,`card_no`,`type`,`title`,`artist_name`,`img_front_original_url`,`lang`,`mediafile_length`,`is_lead_single`,`is_zenderen_only`,`is_story_content`,`is_cd_only`,`recording_permit`,`audio_sub_file_type`,`audio_streaming_url`,`audio_inst_url`,`part`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `InquiryLatest` (`master_no`,`mem_email`,`lastread_inquiry_no`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `InquiryLatest` (`master_no`,`mem_email`,`lastread_inquiry_no`) VALUES (?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `LogCardPlay` (`id`,`mem_no`,`card_no`,`os`,`type`,`lang`,`device_national`,`device_lang`,`runtime`,`endtime`,`quality`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `Playlist` (`id`,`mem_no`,`playlist_type`,`album_no`,`album_title`,`track_no`,`card_no`,`title`,`artist_name`,`img_front_original_url`,`media_main_url`,`media_sub_url`,`mediafile_length`,`endtime`,`lang`,`is_lead_single`,`is_zenderen_only`,`recording_permit`,`is_story_content`,`is_selected`,`list_order`,`register_date`,`screen_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR ABORT INTO `Push` (`push_no`,`mem_no`,`mem_email`,`page`,`title`,`body`,`target_no`,`sub_no`,`image`,`image_count`,`push_date`,`card_type`,`is_new_push`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // As the default branch, this is the SQL for any type not listed above, matching
                // the VoiceBookItem default in bind.
                return "INSERT OR IGNORE INTO `VoiceBookLatest` (`id`,`artist_no`,`mem_email`) VALUES (nullif(?, 0),?,?)";
        }
    }

    /**
     * Prepares a fresh statement on the caller's connection for each call, binds and steps it
     * once, then closes it on both the success and failure paths. A null entity does nothing: no
     * statement is prepared and no error is raised. Failures from bind, such as a wrong entity
     * class, or from step, such as an OR ABORT constraint error, reach the caller after the
     * statement is closed.
     */
    public void insert(SQLiteConnection connection, Object entity) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (entity == null) {
            return;
        }
        SQLiteStatement prepare = connection.prepare(createInsertSql());
        try {
            bind(prepare, entity);
            prepare.step();
        } catch (Throwable th) {
            // the statement is closed with the failure attached before it is rethrown
            try {
                throw th;
            } finally {
                BindingAdapters.closeStatement(prepare, th);
            }
        }
        // Reached only when bind and step both succeed, because the catch block rethrows every
        // failure; here the statement is closed with no failure attached.
        BindingAdapters.closeStatement(prepare, null);
    }

    /**
     * Runs the same prepare, bind, step and close sequence as insert, then reports the row id of
     * the new row. It returns -1 when the insert changed no rows, for example an INSERT OR IGNORE
     * for type 4 whose row conflicts with an existing one, so callers can tell a skipped row from
     * an inserted one.
     */
    public long insertAndReturnId(SQLiteConnection connection, Object entity) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        SQLiteStatement prepare = connection.prepare(createInsertSql());
        try {
            bind(prepare, entity);
            prepare.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                BindingAdapters.closeStatement(prepare, th);
            }
        }
        BindingAdapters.closeStatement(prepare, null);
        // The change count is checked first because SQLite's last_insert_rowid keeps the id of the
        // most recent successful insert on the connection. After an ignored insert, it would
        // report some earlier row's id instead of signalling that nothing was added.
        if (AppUtils.getChangesCount(connection) == 0) {
            return -1;
        }
        // Must run on the same connection that executed the insert, since last_insert_rowid is
        // tracked per connection. For a zero id sent through nullif(?, 0), this yields the rowid
        // SQLite chose.
        prepare = connection.prepare("SELECT last_insert_rowid()");
        long j;
        try {
            prepare.step();
            // Column 0 of the single result row holds the rowid. j is read after the try block;
            // because the catch rethrows, j is assigned on every path that reaches the return.
            j = prepare.getLong(0);
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                BindingAdapters.closeStatement(prepare, th2);
            }
        }
        BindingAdapters.closeStatement(prepare, null);
        return j;
    }
}
