/*
 * Sets up and checks the on-disk SQLite schema for a Room database with eight entity tables plus
 * Room's own bookkeeping table. Room calls createAllTables on a fresh database and dropAllTables
 * on a destructive reset. It calls onPreMigrate and onPostMigrate around migrations, onOpen once
 * the connection is ready, and onValidateSchema to compare every table against the expected
 * layout. The SQL in createAllTables and the TableInfo definitions in onValidateSchema describe
 * the same schema twice, so they must be changed together. The identity hash given to the
 * superclass is the same string written into room_master_table, and the two must stay equal.
 */
package app.cast;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import io.zenderen.zenderen.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;


/**
 * Creates, drops and validates the tables of the app's database.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {

    /**
     * The owning database, which onOpen uses to start invalidation tracking. Inside the override
     * methods the parameter named database is the SQLite connection and shadows this field, so the
     * field can only be reached as this.database.
     */
    public final AppDatabase_Impl database;

    /**
     * Binds the delegate to one database instance and stores that instance as given.
     */
    public AppDatabaseOpenDelegate(AppDatabase_Impl db) {
        // Passes schema version 12, the identity hash and the legacy identity hash to
        // RoomOpenDelegate. Room compares the hash stored in room_master_table with these values.
        // A schema change therefore needs a new hash both here and in the INSERT at the end of
        // createAllTables.
        super(12, "e6018ac7dfa00e232d869cb9d2f99012", "2b020faf7f5e8bd48981016b3a414ee5");
        this.database = db;
    }

    @Override
    public final void createAllTables(SQLiteConnection database) {
        // Each statement uses IF NOT EXISTS so running this on a partly built database does not
        // fail on tables that are already there. Column names, types and NOT NULL flags here must
        // match what onValidateSchema expects, or validation will reject the database.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `Push` (`push_no` INTEGER NOT NULL, `mem_no` INTEGER NOT NULL, `mem_email` TEXT, `page` TEXT, `title` TEXT, `body` TEXT, `target_no` INTEGER NOT NULL, `sub_no` INTEGER NOT NULL, `image` TEXT, `image_count` INTEGER NOT NULL, `push_date` TEXT, `card_type` TEXT, `is_new_push` INTEGER NOT NULL, `url` TEXT, PRIMARY KEY(`push_no`))");
        // master_no is the primary key with no AUTOINCREMENT, so callers supply the key, and a
        // second row with the same master_no violates that key.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `InquiryLatest` (`master_no` INTEGER NOT NULL, `mem_email` TEXT, `lastread_inquiry_no` INTEGER NOT NULL, PRIMARY KEY(`master_no`))");
        // Here and in the later tables, id is an AUTOINCREMENT key, so SQLite assigns it and does
        // not reuse a value from a deleted row.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `VoiceBookLatest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artist_no` INTEGER NOT NULL, `mem_email` TEXT)");
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `Album` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mem_no` INTEGER NOT NULL, `album_no` INTEGER NOT NULL, `album_title` TEXT, `artist_name` TEXT, `album_type` TEXT, `album_type_text` TEXT, `album_kind` TEXT, `release_date` TEXT, `sale_type` TEXT, `img_front_url` TEXT)");
        // The unique index allows at most one Album row per (mem_no, album_no) pair. For example,
        // rows (7, 100) and (7, 101) may coexist, but a second (7, 100) is rejected. Its name,
        // uniqueness and column order are repeated in onValidateSchema.
        SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Album_mem_no_album_no` ON `Album` (`mem_no`, `album_no`)");
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `Card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_no` INTEGER NOT NULL, `track_no` INTEGER NOT NULL, `card_no` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `artist_name` TEXT, `img_front_original_url` TEXT, `lang` TEXT, `mediafile_length` INTEGER NOT NULL, `is_lead_single` INTEGER NOT NULL, `is_zenderen_only` INTEGER NOT NULL, `is_story_content` INTEGER NOT NULL, `is_cd_only` INTEGER NOT NULL, `recording_permit` INTEGER NOT NULL, `audio_sub_file_type` TEXT, `audio_streaming_url` TEXT, `audio_inst_url` TEXT, `part` TEXT)");
        // card_no is unique across the whole table, regardless of album_no, while id remains the
        // primary key.
        SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Card_card_no` ON `Card` (`card_no`)");
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `AlbumRegister` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mem_no` INTEGER NOT NULL, `album_no` INTEGER NOT NULL, `register_timedate` TEXT)");
        // Applies the same one-row-per-(mem_no, album_no) rule as Album, with this table's own
        // index name.
        SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_AlbumRegister_mem_no_album_no` ON `AlbumRegister` (`mem_no`, `album_no`)");
        // Unlike the other tables, Playlist numeric columns carry DEFAULT 0. The defaults are part
        // of the schema check in onValidateSchema, so removing one here without removing it there makes
        // validation fail.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `Playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mem_no` INTEGER NOT NULL, `playlist_type` TEXT, `album_no` INTEGER NOT NULL, `album_title` TEXT, `track_no` INTEGER NOT NULL, `card_no` INTEGER NOT NULL, `title` TEXT, `artist_name` TEXT, `img_front_original_url` TEXT, `media_main_url` TEXT, `media_sub_url` TEXT, `mediafile_length` INTEGER NOT NULL DEFAULT 0, `endtime` INTEGER NOT NULL DEFAULT 0, `lang` TEXT, `is_lead_single` INTEGER NOT NULL DEFAULT 0, `is_zenderen_only` INTEGER NOT NULL DEFAULT 0, `recording_permit` INTEGER NOT NULL DEFAULT 0, `is_story_content` INTEGER NOT NULL DEFAULT 0, `is_selected` INTEGER NOT NULL DEFAULT 0, `list_order` INTEGER NOT NULL DEFAULT 0, `register_date` TEXT, `screen_type` TEXT)");
        // This index covers the primary key column, so it duplicates uniqueness SQLite already
        // enforces. It is still listed in onValidateSchema, so dropping it breaks validation.
        SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Playlist_id` ON `Playlist` (`id`)");
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `LogCardPlay` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mem_no` INTEGER NOT NULL, `card_no` INTEGER NOT NULL, `os` TEXT, `type` TEXT, `lang` TEXT, `device_national` TEXT, `device_lang` TEXT, `runtime` INTEGER NOT NULL, `endtime` INTEGER NOT NULL, `quality` TEXT)");
        // As with Playlist, this index repeats the primary key's uniqueness but is expected by
        // onValidateSchema.
        SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_LogCardPlay_id` ON `LogCardPlay` (`id`)");
        // The bookkeeping table is created last and is never dropped by dropAllTables, so the stored identity
        // hash survives a drop of the entity tables.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps the hash in a single row with a fixed id, so INSERT OR REPLACE overwrites any
        // older hash instead of adding a row. The literal must match the identity hash passed to
        // the superclass.
        SQLite.execSQL(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6018ac7dfa00e232d869cb9d2f99012')");
    }

    /**
     * Removes the eight entity tables. SQLite drops each table's indices along with it, so no DROP
     * INDEX is needed. IF EXISTS lets this run on a database where some tables were never created.
     * A table added to createAllTables must also be added here, or it survives a reset.
     */
    @Override
    public final void dropAllTables(SQLiteConnection database) {
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `Push`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `InquiryLatest`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `VoiceBookLatest`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `Album`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `Card`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `AlbumRegister`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `Playlist`");
        SQLite.execSQL(database, "DROP TABLE IF EXISTS `LogCardPlay`");
    }

    /**
     * Left empty: once createAllTables has run the tables exist, and no rows are seeded.
     */
    @Override
    public final void onCreate(SQLiteConnection database) {
    }

    @Override
    public final void onOpen(SQLiteConnection database) {
        // Uses the field, not the parameter: the open connection is handed to the owning database
        // so its invalidation tracker is set up on that connection.
        this.database.initInvalidationTracker(database);
    }

    /**
     * No work runs after migrations finish.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection database) {
    }

    /**
     * Before migration steps run, removes the full-text-search sync triggers Room maintains. This
     * hook does nothing else.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection database) {
        DBUtil.dropFtsSyncTriggers(database);
    }

    /**
     * Compares each table's expected structure with what TableInfo.read finds in the live
     * database, in the order Push, InquiryLatest, VoiceBookLatest, Album, Card, AlbumRegister,
     * Playlist, LogCardPlay. The first mismatch returns a failed result, so tables after it are
     * not checked and a report names one table at a time. Success is returned only when all eight
     * match.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection database) {
        // The capacity matches the 14 columns put below. Each Column takes the name, type,
        // not-null flag, primary key position, default value and the source of the definition.
        HashMap<String, TableInfo.Column> pushColumns = new HashMap<>(14);
        // Position 1 marks push_no as the first and only primary key column. Every other Push
        // column has 0.
        pushColumns.put("push_no", new TableInfo.Column("push_no", "INTEGER", true, 1, null, 1));
        pushColumns.put("mem_no", new TableInfo.Column("mem_no", "INTEGER", true, 0, null, 1));
        pushColumns.put("mem_email", new TableInfo.Column("mem_email", "TEXT", false, 0, null, 1));
        pushColumns.put("page", new TableInfo.Column("page", "TEXT", false, 0, null, 1));
        pushColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        pushColumns.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        pushColumns.put("target_no", new TableInfo.Column("target_no", "INTEGER", true, 0, null, 1));
        pushColumns.put("sub_no", new TableInfo.Column("sub_no", "INTEGER", true, 0, null, 1));
        pushColumns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        pushColumns.put("image_count", new TableInfo.Column("image_count", "INTEGER", true, 0, null, 1));
        pushColumns.put("push_date", new TableInfo.Column("push_date", "TEXT", false, 0, null, 1));
        pushColumns.put("card_type", new TableInfo.Column("card_type", "TEXT", false, 0, null, 1));
        pushColumns.put("is_new_push", new TableInfo.Column("is_new_push", "INTEGER", true, 0, null, 1));
        pushColumns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        // Push expects no foreign keys and no indices, so an index added to Push in
        // createAllTables would also have to be listed here.
        TableInfo pushExpected = new TableInfo("Push", pushColumns, new HashSet(0), new HashSet(0));
        // Reads the current columns, foreign keys and indices of Push from the connection.
        TableInfo pushFound = TableInfo.read(database, "Push");
        // TableInfo.equals compares the table name, columns, foreign keys and indices.
        if (!pushExpected.equals(pushFound)) {
            // The message names the table, then the model class in parentheses, then both layouts.
            // For example, a Push table missing url shows the 14 expected columns beside the 13
            // found.
            return new RoomOpenDelegate.ValidationResult(false, "Push(io.zenderen.zenderen.models.Push).\n Expected:\n" + pushExpected + "\n Found:\n" + pushFound);
        }
        // InquiryLatest has three columns, with master_no as primary key at position 1 and no
        // foreign keys or indices.
        HashMap<String, TableInfo.Column> inquiryColumns = new HashMap<>(3);
        inquiryColumns.put("master_no", new TableInfo.Column("master_no", "INTEGER", true, 1, null, 1));
        inquiryColumns.put("mem_email", new TableInfo.Column("mem_email", "TEXT", false, 0, null, 1));
        inquiryColumns.put("lastread_inquiry_no", new TableInfo.Column("lastread_inquiry_no", "INTEGER", true, 0, null, 1));
        TableInfo inquiryExpected = new TableInfo("InquiryLatest", inquiryColumns, new HashSet(0), new HashSet(0));
        TableInfo inquiryFound = TableInfo.read(database, "InquiryLatest");
        if (!inquiryExpected.equals(inquiryFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "InquiryLatest(io.zenderen.zenderen.models.InquiryLatest).\n Expected:\n" + inquiryExpected + "\n Found:\n" + inquiryFound);
        }
        // VoiceBookLatest is keyed by its AUTOINCREMENT id. Column descriptions record only the
        // key position, not the AUTOINCREMENT keyword.
        HashMap<String, TableInfo.Column> voiceBookColumns = new HashMap<>(3);
        voiceBookColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        voiceBookColumns.put("artist_no", new TableInfo.Column("artist_no", "INTEGER", true, 0, null, 1));
        voiceBookColumns.put("mem_email", new TableInfo.Column("mem_email", "TEXT", false, 0, null, 1));
        TableInfo voiceBookExpected = new TableInfo("VoiceBookLatest", voiceBookColumns, new HashSet(0), new HashSet(0));
        TableInfo voiceBookFound = TableInfo.read(database, "VoiceBookLatest");
        if (!voiceBookExpected.equals(voiceBookFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "VoiceBookLatest(io.zenderen.zenderen.models.VoiceBookLatest).\n Expected:\n" + voiceBookExpected + "\n Found:\n" + voiceBookFound);
        }
        // Album has 11 columns and, unlike the first three tables, one expected index.
        HashMap<String, TableInfo.Column> albumColumns = new HashMap<>(11);
        albumColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        albumColumns.put("mem_no", new TableInfo.Column("mem_no", "INTEGER", true, 0, null, 1));
        albumColumns.put("album_no", new TableInfo.Column("album_no", "INTEGER", true, 0, null, 1));
        albumColumns.put("album_title", new TableInfo.Column("album_title", "TEXT", false, 0, null, 1));
        albumColumns.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0, null, 1));
        albumColumns.put("album_type", new TableInfo.Column("album_type", "TEXT", false, 0, null, 1));
        albumColumns.put("album_type_text", new TableInfo.Column("album_type_text", "TEXT", false, 0, null, 1));
        albumColumns.put("album_kind", new TableInfo.Column("album_kind", "TEXT", false, 0, null, 1));
        albumColumns.put("release_date", new TableInfo.Column("release_date", "TEXT", false, 0, null, 1));
        albumColumns.put("sale_type", new TableInfo.Column("sale_type", "TEXT", false, 0, null, 1));
        albumColumns.put("img_front_url", new TableInfo.Column("img_front_url", "TEXT", false, 0, null, 1));
        HashSet albumForeignKeys = new HashSet(0);
        HashSet albumIndices = new HashSet(1);
        // Must mirror index_Album_mem_no_album_no in createAllTables: same name, unique, columns
        // mem_no then album_no, both ascending, with one order entry per column.
        albumIndices.add(new TableInfo.Index("index_Album_mem_no_album_no", true, Arrays.asList("mem_no", "album_no"), Arrays.asList("ASC", "ASC")));
        TableInfo albumExpected = new TableInfo("Album", albumColumns, albumForeignKeys, albumIndices);
        TableInfo albumFound = TableInfo.read(database, "Album");
        if (!albumExpected.equals(albumFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "Album(io.zenderen.zenderen.models.Album).\n Expected:\n" + albumExpected + "\n Found:\n" + albumFound);
        }
        // Card has 19 columns, with the capacity set to match. Flag columns such as is_lead_single
        // are INTEGER NOT NULL with no default, unlike the same names in Playlist.
        HashMap<String, TableInfo.Column> cardColumns = new HashMap<>(19);
        cardColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        cardColumns.put("album_no", new TableInfo.Column("album_no", "INTEGER", true, 0, null, 1));
        cardColumns.put("track_no", new TableInfo.Column("track_no", "INTEGER", true, 0, null, 1));
        cardColumns.put("card_no", new TableInfo.Column("card_no", "INTEGER", true, 0, null, 1));
        cardColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        cardColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        cardColumns.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0, null, 1));
        cardColumns.put("img_front_original_url", new TableInfo.Column("img_front_original_url", "TEXT", false, 0, null, 1));
        cardColumns.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        cardColumns.put("mediafile_length", new TableInfo.Column("mediafile_length", "INTEGER", true, 0, null, 1));
        cardColumns.put("is_lead_single", new TableInfo.Column("is_lead_single", "INTEGER", true, 0, null, 1));
        cardColumns.put("is_zenderen_only", new TableInfo.Column("is_zenderen_only", "INTEGER", true, 0, null, 1));
        cardColumns.put("is_story_content", new TableInfo.Column("is_story_content", "INTEGER", true, 0, null, 1));
        cardColumns.put("is_cd_only", new TableInfo.Column("is_cd_only", "INTEGER", true, 0, null, 1));
        cardColumns.put("recording_permit", new TableInfo.Column("recording_permit", "INTEGER", true, 0, null, 1));
        cardColumns.put("audio_sub_file_type", new TableInfo.Column("audio_sub_file_type", "TEXT", false, 0, null, 1));
        cardColumns.put("audio_streaming_url", new TableInfo.Column("audio_streaming_url", "TEXT", false, 0, null, 1));
        cardColumns.put("audio_inst_url", new TableInfo.Column("audio_inst_url", "TEXT", false, 0, null, 1));
        cardColumns.put("part", new TableInfo.Column("part", "TEXT", false, 0, null, 1));
        HashSet cardForeignKeys = new HashSet(0);
        HashSet cardIndices = new HashSet(1);
        // Expects the single-column unique index on card_no, listed with one ascending order.
        cardIndices.add(new TableInfo.Index("index_Card_card_no", true, Arrays.asList("card_no"), Arrays.asList("ASC")));
        TableInfo cardExpected = new TableInfo("Card", cardColumns, cardForeignKeys, cardIndices);
        TableInfo cardFound = TableInfo.read(database, "Card");
        if (!cardExpected.equals(cardFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "Card(io.zenderen.zenderen.models.Card).\n Expected:\n" + cardExpected + "\n Found:\n" + cardFound);
        }
        // AlbumRegister has 4 columns and the same unique (mem_no, album_no) index shape as Album,
        // under its own index name.
        HashMap<String, TableInfo.Column> registerColumns = new HashMap<>(4);
        registerColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        registerColumns.put("mem_no", new TableInfo.Column("mem_no", "INTEGER", true, 0, null, 1));
        registerColumns.put("album_no", new TableInfo.Column("album_no", "INTEGER", true, 0, null, 1));
        registerColumns.put("register_timedate", new TableInfo.Column("register_timedate", "TEXT", false, 0, null, 1));
        HashSet registerForeignKeys = new HashSet(0);
        HashSet registerIndices = new HashSet(1);
        registerIndices.add(new TableInfo.Index("index_AlbumRegister_mem_no_album_no", true, Arrays.asList("mem_no", "album_no"), Arrays.asList("ASC", "ASC")));
        TableInfo registerExpected = new TableInfo("AlbumRegister", registerColumns, registerForeignKeys, registerIndices);
        TableInfo registerFound = TableInfo.read(database, "AlbumRegister");
        if (!registerExpected.equals(registerFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "AlbumRegister(io.zenderen.zenderen.models.AlbumRegister).\n Expected:\n" + registerExpected + "\n Found:\n" + registerFound);
        }
        // Playlist has 23 columns. Eight INTEGER columns carry a default, matching the DEFAULT 0
        // clauses in the CREATE statement.
        HashMap<String, TableInfo.Column> playlistColumns = new HashMap<>(23);
        playlistColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        playlistColumns.put("mem_no", new TableInfo.Column("mem_no", "INTEGER", true, 0, null, 1));
        playlistColumns.put("playlist_type", new TableInfo.Column("playlist_type", "TEXT", false, 0, null, 1));
        playlistColumns.put("album_no", new TableInfo.Column("album_no", "INTEGER", true, 0, null, 1));
        playlistColumns.put("album_title", new TableInfo.Column("album_title", "TEXT", false, 0, null, 1));
        playlistColumns.put("track_no", new TableInfo.Column("track_no", "INTEGER", true, 0, null, 1));
        playlistColumns.put("card_no", new TableInfo.Column("card_no", "INTEGER", true, 0, null, 1));
        playlistColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        playlistColumns.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0, null, 1));
        playlistColumns.put("img_front_original_url", new TableInfo.Column("img_front_original_url", "TEXT", false, 0, null, 1));
        playlistColumns.put("media_main_url", new TableInfo.Column("media_main_url", "TEXT", false, 0, null, 1));
        playlistColumns.put("media_sub_url", new TableInfo.Column("media_sub_url", "TEXT", false, 0, null, 1));
        // Defaults are given as SQL text, so the string "0" stands for DEFAULT 0. By contrast,
        // mem_no, album_no, track_no and card_no above are NOT NULL with no default.
        playlistColumns.put("mediafile_length", new TableInfo.Column("mediafile_length", "INTEGER", true, 0, "0", 1));
        playlistColumns.put("endtime", new TableInfo.Column("endtime", "INTEGER", true, 0, "0", 1));
        playlistColumns.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        playlistColumns.put("is_lead_single", new TableInfo.Column("is_lead_single", "INTEGER", true, 0, "0", 1));
        playlistColumns.put("is_zenderen_only", new TableInfo.Column("is_zenderen_only", "INTEGER", true, 0, "0", 1));
        playlistColumns.put("recording_permit", new TableInfo.Column("recording_permit", "INTEGER", true, 0, "0", 1));
        playlistColumns.put("is_story_content", new TableInfo.Column("is_story_content", "INTEGER", true, 0, "0", 1));
        playlistColumns.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, "0", 1));
        playlistColumns.put("list_order", new TableInfo.Column("list_order", "INTEGER", true, 0, "0", 1));
        playlistColumns.put("register_date", new TableInfo.Column("register_date", "TEXT", false, 0, null, 1));
        playlistColumns.put("screen_type", new TableInfo.Column("screen_type", "TEXT", false, 0, null, 1));
        HashSet playlistForeignKeys = new HashSet(0);
        HashSet playlistIndices = new HashSet(1);
        // Expects the unique index on id that createAllTables adds for Playlist.
        playlistIndices.add(new TableInfo.Index("index_Playlist_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        TableInfo playlistExpected = new TableInfo("Playlist", playlistColumns, playlistForeignKeys, playlistIndices);
        TableInfo playlistFound = TableInfo.read(database, "Playlist");
        if (!playlistExpected.equals(playlistFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "Playlist(io.zenderen.zenderen.models.Playlist).\n Expected:\n" + playlistExpected + "\n Found:\n" + playlistFound);
        }
        // LogCardPlay has 11 columns plus the unique index on id. Its runtime and endtime are NOT
        // NULL with no default, unlike endtime in Playlist.
        HashMap<String, TableInfo.Column> logColumns = new HashMap<>(11);
        logColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        logColumns.put("mem_no", new TableInfo.Column("mem_no", "INTEGER", true, 0, null, 1));
        logColumns.put("card_no", new TableInfo.Column("card_no", "INTEGER", true, 0, null, 1));
        logColumns.put("os", new TableInfo.Column("os", "TEXT", false, 0, null, 1));
        logColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        logColumns.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        logColumns.put("device_national", new TableInfo.Column("device_national", "TEXT", false, 0, null, 1));
        logColumns.put("device_lang", new TableInfo.Column("device_lang", "TEXT", false, 0, null, 1));
        logColumns.put("runtime", new TableInfo.Column("runtime", "INTEGER", true, 0, null, 1));
        logColumns.put("endtime", new TableInfo.Column("endtime", "INTEGER", true, 0, null, 1));
        logColumns.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, 1));
        HashSet logForeignKeys = new HashSet(0);
        HashSet logIndices = new HashSet(1);
        logIndices.add(new TableInfo.Index("index_LogCardPlay_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        TableInfo logExpected = new TableInfo("LogCardPlay", logColumns, logForeignKeys, logIndices);
        TableInfo logFound = TableInfo.read(database, "LogCardPlay");
        // The last table flips the test: a match here means all eight tables passed, because any
        // earlier mismatch has already returned.
        if (logExpected.equals(logFound)) {
            // A successful result carries no message.
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        // Reached only when LogCardPlay differs, and reports it in the same format as the other
        // tables.
        return new RoomOpenDelegate.ValidationResult(false, "LogCardPlay(io.zenderen.zenderen.models.LogCardPlay).\n Expected:\n" + logExpected + "\n Found:\n" + logFound);
    }
}
