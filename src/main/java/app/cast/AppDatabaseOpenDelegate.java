package app.cast;

import J2.f_2;

import V5.u0_2;

import a8.y_2;

import d2.A_2;

import io.zenderen.zenderen.database.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import k2.i_2;
import k2.k;
import k2.l_2;

/**
 * Creates, drops and validates the tables of the app's database.
 */
public final class AppDatabaseOpenDelegate extends A_2 {

    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl db) {
        // The first string is the identity hash written into room_master_table by the create step;
        // it must equal the literal inserted there, so changing the schema means changing both
        // together. 12 is the schema version.
        super("e6018ac7dfa00e232d869cb9d2f99012", 12, "2b6e4775e19f9b4dd35b66ce984d87da");
        this.database = db;
    }

    @Override
    public final void a(n2.a_2 database) {
        // Each statement uses IF NOT EXISTS so running this on a partly built database does not
        // fail on tables that are already there. Column names, types and NOT NULL flags here must
        // match what w expects, or validation will reject the database.
        f_2.y(database, "CREATE TABLE IF NOT EXISTS `Push` (`push_no` INTEGER NOT NULL, `mem_no` INTEGER NOT NULL, `mem_email` TEXT, `page` TEXT, `title` TEXT, `body` TEXT, `target_no` INTEGER NOT NULL, `sub_no` INTEGER NOT NULL, `image` TEXT, `image_count` INTEGER NOT NULL, `push_date` TEXT, `card_type` TEXT, `is_new_push` INTEGER NOT NULL, `url` TEXT, PRIMARY KEY(`push_no`))");
        f_2.y(database, "CREATE TABLE IF NOT EXISTS `InquiryLatest` (`master_no` INTEGER NOT NULL, `mem_email` TEXT, `lastread_inquiry_no` INTEGER NOT NULL, PRIMARY KEY(`master_no`))");
        f_2.y(database, "CREATE TABLE IF NOT EXISTS `VoiceBookLatest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artist_no` INTEGER NOT NULL, `mem_email` TEXT)");
        f_2.y(database, "CREATE TABLE IF NOT EXISTS `Album` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mem_no` INTEGER NOT NULL, `album_no` INTEGER NOT NULL, `album_title` TEXT, `artist_name` TEXT, `album_type` TEXT, `album_type_text` TEXT, `album_kind` TEXT, `release_date` TEXT, `sale_type` TEXT, `img_front_url` TEXT)");
        // A member can hold a given album only once; inserting a second row with the same mem_no
        // and album_no violates this unique index.
        f_2.y(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Album_mem_no_album_no` ON `Album` (`mem_no`, `album_no`)");
        f_2.y(database, "CREATE TABLE IF NOT EXISTS `Card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_no` INTEGER NOT NULL, `track_no` INTEGER NOT NULL, `card_no` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `artist_name` TEXT, `img_front_original_url` TEXT, `lang` TEXT, `mediafile_length` INTEGER NOT NULL, `is_lead_single` INTEGER NOT NULL, `is_zenderen_only` INTEGER NOT NULL, `is_story_content` INTEGER NOT NULL, `is_cd_only` INTEGER NOT NULL, `recording_permit` INTEGER NOT NULL, `audio_sub_file_type` TEXT, `audio_streaming_url` TEXT, `audio_inst_url` TEXT, `part` TEXT)");
        // card_no is unique across all Card rows, not per album, so two albums cannot share a card
        // number.
        f_2.y(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Card_card_no` ON `Card` (`card_no`)");
        f_2.y(database, "CREATE TABLE IF NOT EXISTS `AlbumRegister` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mem_no` INTEGER NOT NULL, `album_no` INTEGER NOT NULL, `register_timedate` TEXT)");
        f_2.y(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_AlbumRegister_mem_no_album_no` ON `AlbumRegister` (`mem_no`, `album_no`)");
        // Unlike the other tables, Playlist numeric columns carry DEFAULT 0. The defaults are part
        // of the schema check in w, so removing one here without removing it there makes
        // validation fail.
        f_2.y(database, "CREATE TABLE IF NOT EXISTS `Playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mem_no` INTEGER NOT NULL, `playlist_type` TEXT, `album_no` INTEGER NOT NULL, `album_title` TEXT, `track_no` INTEGER NOT NULL, `card_no` INTEGER NOT NULL, `title` TEXT, `artist_name` TEXT, `img_front_original_url` TEXT, `media_main_url` TEXT, `media_sub_url` TEXT, `mediafile_length` INTEGER NOT NULL DEFAULT 0, `endtime` INTEGER NOT NULL DEFAULT 0, `lang` TEXT, `is_lead_single` INTEGER NOT NULL DEFAULT 0, `is_zenderen_only` INTEGER NOT NULL DEFAULT 0, `recording_permit` INTEGER NOT NULL DEFAULT 0, `is_story_content` INTEGER NOT NULL DEFAULT 0, `is_selected` INTEGER NOT NULL DEFAULT 0, `list_order` INTEGER NOT NULL DEFAULT 0, `register_date` TEXT, `screen_type` TEXT)");
        // This index covers the primary key column, so it duplicates uniqueness SQLite already
        // enforces. It is still listed in w, so dropping it breaks validation.
        f_2.y(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_Playlist_id` ON `Playlist` (`id`)");
        f_2.y(database, "CREATE TABLE IF NOT EXISTS `LogCardPlay` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mem_no` INTEGER NOT NULL, `card_no` INTEGER NOT NULL, `os` TEXT, `type` TEXT, `lang` TEXT, `device_national` TEXT, `device_lang` TEXT, `runtime` INTEGER NOT NULL, `endtime` INTEGER NOT NULL, `quality` TEXT)");
        f_2.y(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_LogCardPlay_id` ON `LogCardPlay` (`id`)");
        // The bookkeeping table is created last and is never dropped by c, so the stored identity
        // hash survives a drop of the entity tables.
        f_2.y(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash that the constructor also receives. If this literal
        // and the one passed to super drift apart, the stored hash will not match the expected
        // one.
        f_2.y(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6018ac7dfa00e232d869cb9d2f99012')");
    }

    /**
     * Drops every entity table but leaves room_master_table in place. Each drop uses IF EXISTS so
     * it tolerates a database where some tables were never created.
     */
    @Override
    public final void c(n2.a_2 database) {
        f_2.y(database, "DROP TABLE IF EXISTS `Push`");
        f_2.y(database, "DROP TABLE IF EXISTS `InquiryLatest`");
        f_2.y(database, "DROP TABLE IF EXISTS `VoiceBookLatest`");
        f_2.y(database, "DROP TABLE IF EXISTS `Album`");
        f_2.y(database, "DROP TABLE IF EXISTS `Card`");
        f_2.y(database, "DROP TABLE IF EXISTS `AlbumRegister`");
        f_2.y(database, "DROP TABLE IF EXISTS `Playlist`");
        f_2.y(database, "DROP TABLE IF EXISTS `LogCardPlay`");
    }

    @Override
    public final void s(n2.a_2 database) {
    }

    /**
     * Hands the opened connection to the owning database object. The other callbacks do not call
     * it.
     */
    @Override
    public final void t(n2.a_2 database) {
        this.database.p(database);
    }

    @Override
    public final void u(n2.a_2 database) {
    }

    @Override
    public final void v(n2.a_2 database) {
        y_2.r(database);
    }

    /**
     * Compares each expected table with the one read from the open database, in the same order the
     * tables are created, and stops at the first mismatch. The first argument of the result is
     * true only when all eight tables match. On failure the message names the table and shows both
     * the expected and the found form, so a mismatch can be read directly from the error.
     */
    @Override
    public final a4.a_2 w(n2.a_2 database) {
        // The map capacity equals the column count, 14 for Push. It only sizes the map, and a
        // wrong number does not change the check.
        HashMap<String, i_2> pushColumns = new HashMap<>(14);
        // The first argument is 1 only for the primary key column and 0 for the rest. The last
        // argument is true for exactly the columns declared NOT NULL in the CREATE statement.
        pushColumns.put("push_no", new i_2(1, 1, "push_no", "INTEGER", null, true));
        pushColumns.put("mem_no", new i_2(0, 1, "mem_no", "INTEGER", null, true));
        pushColumns.put("mem_email", new i_2(0, 1, "mem_email", "TEXT", null, false));
        pushColumns.put("page", new i_2(0, 1, "page", "TEXT", null, false));
        pushColumns.put("title", new i_2(0, 1, "title", "TEXT", null, false));
        pushColumns.put("body", new i_2(0, 1, "body", "TEXT", null, false));
        pushColumns.put("target_no", new i_2(0, 1, "target_no", "INTEGER", null, true));
        pushColumns.put("sub_no", new i_2(0, 1, "sub_no", "INTEGER", null, true));
        pushColumns.put("image", new i_2(0, 1, "image", "TEXT", null, false));
        pushColumns.put("image_count", new i_2(0, 1, "image_count", "INTEGER", null, true));
        pushColumns.put("push_date", new i_2(0, 1, "push_date", "TEXT", null, false));
        pushColumns.put("card_type", new i_2(0, 1, "card_type", "TEXT", null, false));
        pushColumns.put("is_new_push", new i_2(0, 1, "is_new_push", "INTEGER", null, true));
        pushColumns.put("url", new i_2(0, 1, "url", "TEXT", null, false));
        // Push declares no foreign keys and no indices, so both sets are empty. Adding an index to
        // the CREATE statement without adding it here makes the comparison fail.
        l_2 pushExpected = new l_2("Push", pushColumns, new HashSet(0), new HashSet(0));
        l_2 pushFound = u0_2.r(database, "Push");
        if (!pushExpected.equals(pushFound)) {
            return new a4.a_2(false, "Push(io.zenderen.zenderen.models.Push).\n Expected:\n" + pushExpected + "\n Found:\n" + pushFound, 1);
        }
        HashMap<String, i_2> inquiryColumns = new HashMap<>(3);
        inquiryColumns.put("master_no", new i_2(1, 1, "master_no", "INTEGER", null, true));
        inquiryColumns.put("mem_email", new i_2(0, 1, "mem_email", "TEXT", null, false));
        inquiryColumns.put("lastread_inquiry_no", new i_2(0, 1, "lastread_inquiry_no", "INTEGER", null, true));
        l_2 inquiryExpected = new l_2("InquiryLatest", inquiryColumns, new HashSet(0), new HashSet(0));
        l_2 inquiryFound = u0_2.r(database, "InquiryLatest");
        if (!inquiryExpected.equals(inquiryFound)) {
            return new a4.a_2(false, "InquiryLatest(io.zenderen.zenderen.models.InquiryLatest).\n Expected:\n" + inquiryExpected + "\n Found:\n" + inquiryFound, 1);
        }
        HashMap<String, i_2> voiceBookColumns = new HashMap<>(3);
        voiceBookColumns.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        voiceBookColumns.put("artist_no", new i_2(0, 1, "artist_no", "INTEGER", null, true));
        voiceBookColumns.put("mem_email", new i_2(0, 1, "mem_email", "TEXT", null, false));
        l_2 voiceBookExpected = new l_2("VoiceBookLatest", voiceBookColumns, new HashSet(0), new HashSet(0));
        l_2 voiceBookFound = u0_2.r(database, "VoiceBookLatest");
        if (!voiceBookExpected.equals(voiceBookFound)) {
            return new a4.a_2(false, "VoiceBookLatest(io.zenderen.zenderen.models.VoiceBookLatest).\n Expected:\n" + voiceBookExpected + "\n Found:\n" + voiceBookFound, 1);
        }
        HashMap<String, i_2> albumColumns = new HashMap<>(11);
        albumColumns.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        albumColumns.put("mem_no", new i_2(0, 1, "mem_no", "INTEGER", null, true));
        albumColumns.put("album_no", new i_2(0, 1, "album_no", "INTEGER", null, true));
        albumColumns.put("album_title", new i_2(0, 1, "album_title", "TEXT", null, false));
        albumColumns.put("artist_name", new i_2(0, 1, "artist_name", "TEXT", null, false));
        albumColumns.put("album_type", new i_2(0, 1, "album_type", "TEXT", null, false));
        albumColumns.put("album_type_text", new i_2(0, 1, "album_type_text", "TEXT", null, false));
        albumColumns.put("album_kind", new i_2(0, 1, "album_kind", "TEXT", null, false));
        albumColumns.put("release_date", new i_2(0, 1, "release_date", "TEXT", null, false));
        albumColumns.put("sale_type", new i_2(0, 1, "sale_type", "TEXT", null, false));
        albumColumns.put("img_front_url", new i_2(0, 1, "img_front_url", "TEXT", null, false));
        HashSet albumForeignKeys = new HashSet(0);
        HashSet albumIndices = new HashSet(1);
        // The index entry records its name, uniqueness, column order and sort order. Swapping
        // mem_no and album_no here, or in the CREATE statement, makes the two sides unequal.
        albumIndices.add(new k("index_Album_mem_no_album_no", true, Arrays.asList("mem_no", "album_no"), Arrays.asList("ASC", "ASC")));
        l_2 albumExpected = new l_2("Album", albumColumns, albumForeignKeys, albumIndices);
        l_2 albumFound = u0_2.r(database, "Album");
        if (!albumExpected.equals(albumFound)) {
            return new a4.a_2(false, "Album(io.zenderen.zenderen.models.Album).\n Expected:\n" + albumExpected + "\n Found:\n" + albumFound, 1);
        }
        HashMap<String, i_2> cardColumns = new HashMap<>(19);
        cardColumns.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        cardColumns.put("album_no", new i_2(0, 1, "album_no", "INTEGER", null, true));
        cardColumns.put("track_no", new i_2(0, 1, "track_no", "INTEGER", null, true));
        cardColumns.put("card_no", new i_2(0, 1, "card_no", "INTEGER", null, true));
        cardColumns.put("type", new i_2(0, 1, "type", "TEXT", null, false));
        cardColumns.put("title", new i_2(0, 1, "title", "TEXT", null, false));
        cardColumns.put("artist_name", new i_2(0, 1, "artist_name", "TEXT", null, false));
        cardColumns.put("img_front_original_url", new i_2(0, 1, "img_front_original_url", "TEXT", null, false));
        cardColumns.put("lang", new i_2(0, 1, "lang", "TEXT", null, false));
        cardColumns.put("mediafile_length", new i_2(0, 1, "mediafile_length", "INTEGER", null, true));
        cardColumns.put("is_lead_single", new i_2(0, 1, "is_lead_single", "INTEGER", null, true));
        cardColumns.put("is_zenderen_only", new i_2(0, 1, "is_zenderen_only", "INTEGER", null, true));
        cardColumns.put("is_story_content", new i_2(0, 1, "is_story_content", "INTEGER", null, true));
        cardColumns.put("is_cd_only", new i_2(0, 1, "is_cd_only", "INTEGER", null, true));
        cardColumns.put("recording_permit", new i_2(0, 1, "recording_permit", "INTEGER", null, true));
        cardColumns.put("audio_sub_file_type", new i_2(0, 1, "audio_sub_file_type", "TEXT", null, false));
        cardColumns.put("audio_streaming_url", new i_2(0, 1, "audio_streaming_url", "TEXT", null, false));
        cardColumns.put("audio_inst_url", new i_2(0, 1, "audio_inst_url", "TEXT", null, false));
        cardColumns.put("part", new i_2(0, 1, "part", "TEXT", null, false));
        HashSet cardForeignKeys = new HashSet(0);
        HashSet cardIndices = new HashSet(1);
        cardIndices.add(new k("index_Card_card_no", true, Arrays.asList("card_no"), Arrays.asList("ASC")));
        l_2 cardExpected = new l_2("Card", cardColumns, cardForeignKeys, cardIndices);
        l_2 cardFound = u0_2.r(database, "Card");
        if (!cardExpected.equals(cardFound)) {
            return new a4.a_2(false, "Card(io.zenderen.zenderen.models.Card).\n Expected:\n" + cardExpected + "\n Found:\n" + cardFound, 1);
        }
        HashMap<String, i_2> registerColumns = new HashMap<>(4);
        registerColumns.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        registerColumns.put("mem_no", new i_2(0, 1, "mem_no", "INTEGER", null, true));
        registerColumns.put("album_no", new i_2(0, 1, "album_no", "INTEGER", null, true));
        registerColumns.put("register_timedate", new i_2(0, 1, "register_timedate", "TEXT", null, false));
        HashSet registerForeignKeys = new HashSet(0);
        HashSet registerIndices = new HashSet(1);
        registerIndices.add(new k("index_AlbumRegister_mem_no_album_no", true, Arrays.asList("mem_no", "album_no"), Arrays.asList("ASC", "ASC")));
        l_2 registerExpected = new l_2("AlbumRegister", registerColumns, registerForeignKeys, registerIndices);
        l_2 registerFound = u0_2.r(database, "AlbumRegister");
        if (!registerExpected.equals(registerFound)) {
            return new a4.a_2(false, "AlbumRegister(io.zenderen.zenderen.models.AlbumRegister).\n Expected:\n" + registerExpected + "\n Found:\n" + registerFound, 1);
        }
        HashMap<String, i_2> playlistColumns = new HashMap<>(23);
        playlistColumns.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        playlistColumns.put("mem_no", new i_2(0, 1, "mem_no", "INTEGER", null, true));
        playlistColumns.put("playlist_type", new i_2(0, 1, "playlist_type", "TEXT", null, false));
        playlistColumns.put("album_no", new i_2(0, 1, "album_no", "INTEGER", null, true));
        playlistColumns.put("album_title", new i_2(0, 1, "album_title", "TEXT", null, false));
        playlistColumns.put("track_no", new i_2(0, 1, "track_no", "INTEGER", null, true));
        playlistColumns.put("card_no", new i_2(0, 1, "card_no", "INTEGER", null, true));
        playlistColumns.put("title", new i_2(0, 1, "title", "TEXT", null, false));
        playlistColumns.put("artist_name", new i_2(0, 1, "artist_name", "TEXT", null, false));
        playlistColumns.put("img_front_original_url", new i_2(0, 1, "img_front_original_url", "TEXT", null, false));
        playlistColumns.put("media_main_url", new i_2(0, 1, "media_main_url", "TEXT", null, false));
        playlistColumns.put("media_sub_url", new i_2(0, 1, "media_sub_url", "TEXT", null, false));
        // The default is given as the SQL text "0", matching DEFAULT 0 in the CREATE statement.
        // Columns without a default pass null.
        playlistColumns.put("mediafile_length", new i_2(0, 1, "mediafile_length", "INTEGER", "0", true));
        playlistColumns.put("endtime", new i_2(0, 1, "endtime", "INTEGER", "0", true));
        playlistColumns.put("lang", new i_2(0, 1, "lang", "TEXT", null, false));
        playlistColumns.put("is_lead_single", new i_2(0, 1, "is_lead_single", "INTEGER", "0", true));
        playlistColumns.put("is_zenderen_only", new i_2(0, 1, "is_zenderen_only", "INTEGER", "0", true));
        playlistColumns.put("recording_permit", new i_2(0, 1, "recording_permit", "INTEGER", "0", true));
        playlistColumns.put("is_story_content", new i_2(0, 1, "is_story_content", "INTEGER", "0", true));
        playlistColumns.put("is_selected", new i_2(0, 1, "is_selected", "INTEGER", "0", true));
        playlistColumns.put("list_order", new i_2(0, 1, "list_order", "INTEGER", "0", true));
        playlistColumns.put("register_date", new i_2(0, 1, "register_date", "TEXT", null, false));
        playlistColumns.put("screen_type", new i_2(0, 1, "screen_type", "TEXT", null, false));
        HashSet playlistForeignKeys = new HashSet(0);
        HashSet playlistIndices = new HashSet(1);
        playlistIndices.add(new k("index_Playlist_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        l_2 playlistExpected = new l_2("Playlist", playlistColumns, playlistForeignKeys, playlistIndices);
        l_2 playlistFound = u0_2.r(database, "Playlist");
        if (!playlistExpected.equals(playlistFound)) {
            return new a4.a_2(false, "Playlist(io.zenderen.zenderen.models.Playlist).\n Expected:\n" + playlistExpected + "\n Found:\n" + playlistFound, 1);
        }
        HashMap<String, i_2> logColumns = new HashMap<>(11);
        logColumns.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        logColumns.put("mem_no", new i_2(0, 1, "mem_no", "INTEGER", null, true));
        logColumns.put("card_no", new i_2(0, 1, "card_no", "INTEGER", null, true));
        logColumns.put("os", new i_2(0, 1, "os", "TEXT", null, false));
        logColumns.put("type", new i_2(0, 1, "type", "TEXT", null, false));
        logColumns.put("lang", new i_2(0, 1, "lang", "TEXT", null, false));
        logColumns.put("device_national", new i_2(0, 1, "device_national", "TEXT", null, false));
        logColumns.put("device_lang", new i_2(0, 1, "device_lang", "TEXT", null, false));
        logColumns.put("runtime", new i_2(0, 1, "runtime", "INTEGER", null, true));
        logColumns.put("endtime", new i_2(0, 1, "endtime", "INTEGER", null, true));
        logColumns.put("quality", new i_2(0, 1, "quality", "TEXT", null, false));
        HashSet logForeignKeys = new HashSet(0);
        HashSet logIndices = new HashSet(1);
        logIndices.add(new k("index_LogCardPlay_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        l_2 logExpected = new l_2("LogCardPlay", logColumns, logForeignKeys, logIndices);
        l_2 logFound = u0_2.r(database, "LogCardPlay");
        // The last table is tested the other way round from the others. A match here means every
        // table matched, so this is the only path that reports success.
        if (logExpected.equals(logFound)) {
            return new a4.a_2(true, null, 1);
        }
        return new a4.a_2(false, "LogCardPlay(io.zenderen.zenderen.models.LogCardPlay).\n Expected:\n" + logExpected + "\n Found:\n" + logFound, 1);
    }
}
