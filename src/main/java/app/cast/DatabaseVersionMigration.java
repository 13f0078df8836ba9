/*
 * Holds several Room schema migration steps for one SQLite database in a single Migration
 * subclass, and picks the step by an integer code rather than by the version pair. When Room
 * upgrades from startVersion to endVersion it calls migrate() with the open database, and
 * migrate() runs the chosen step's SQL through execSQL. Several steps rebuild a table by creating
 * a new one, copying the rows, dropping the old table and renaming, since SQLite's ALTER TABLE
 * cannot redefine existing columns. The code and the version pair are set independently, so
 * whoever builds an instance must pair them so the step matches the schema at startVersion.
 */
package app.cast;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Instances hold no mutable state, but several steps create tables or indexes without an IF NOT
 * EXISTS guard, so an instance can only run on a database still at the schema from before its
 * step.
 */
public final class DatabaseVersionMigration extends Migration {
    /**
     * The step code, which only migrate() reads; it is final, so it cannot change after
     * construction.
     */
    public final int version;

    /**
     * startVersion and endVersion go to the superclass unchanged. version picks the branch in migrate(),
     * and any value outside 0 to 7 runs the default branch.
     */
    public DatabaseVersionMigration(int startVersion, int endVersion, int version) {
        // Room uses these two versions to decide when this object runs; they play no part in
        // choosing the SQL below.
        super(startVersion, endVersion);
        this.version = version;
    }

    /**
     * Runs exactly one step and then returns, because every branch ends in return and none falls
     * through, so an upgrade spanning several steps needs one instance per step, each with its own
     * version pair.
     */
    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Each value of version selects one schema migration step.
        switch (this.version) {
            case 0:
                // The IF NOT EXISTS guard makes this step do nothing if the table is already
                // there; new rows get 0 for lastread_inquiry_no unless a value is given.
                database.execSQL("CREATE TABLE IF NOT EXISTS InquiryLatest (`master_no` INTEGER PRIMARY KEY NOT NULL,`mem_email` TEXT,`lastread_inquiry_no` INTEGER NOT NULL DEFAULT 0)");
                return;
            case 1:
                // Renaming first frees the Playlist name for the new definition and keeps the old
                // rows readable for the copy further down.
                database.execSQL("ALTER TABLE Playlist RENAME TO Playlist_old");
                database.execSQL("CREATE TABLE Playlist ("
                        + "id INTEGER PRIMARY KEY NOT NULL, "
                        + "mem_no INTEGER NOT NULL, "
                        + "playlist_type TEXT, "
                        + "album_no INTEGER NOT NULL, "
                        + "album_title TEXT, "
                        + "track_no INTEGER NOT NULL, "
                        + "card_no INTEGER NOT NULL, "
                        + "title TEXT, "
                        + "artist_name TEXT, "
                        + "img_front_original_url TEXT, "
                        + "media_main_url TEXT, "
                        + "media_sub_url TEXT, "
                        + "mediafile_length INTEGER NOT NULL DEFAULT 0, "
                        + "is_lead_single INTEGER NOT NULL DEFAULT 0, "
                        + "is_zenderen_only INTEGER NOT NULL DEFAULT 0, "
                        + "recording_permit INTEGER NOT NULL DEFAULT 0, "
                        + "list_order INTEGER NOT NULL DEFAULT 0, "
                        + "register_date TEXT, "
                        + "is_selected INTEGER NOT NULL DEFAULT 0, "
                        + "is_story_content INTEGER NOT NULL DEFAULT 0, "
                        + "lang TEXT, "
                        + "screen_type TEXT, "
                        + "endtime INTEGER NOT NULL DEFAULT 0)");
                // The rename keeps index_Playlist_id attached to Playlist_old, so it is dropped
                // here; otherwise the unguarded CREATE on the next line would fail on the
                // duplicate name.
                database.execSQL("DROP INDEX IF EXISTS index_Playlist_id");
                database.execSQL("CREATE UNIQUE INDEX index_Playlist_id ON Playlist(id)");
                // Copies every column one for one except endtime, which is set to the literal 0 in
                // every copied row; Playlist_old must already have every other selected column,
                // such as is_selected, lang and screen_type, or the SELECT fails.
                database.execSQL("INSERT INTO Playlist (id, mem_no, playlist_type, album_no, album_title, track_no, card_no, title, artist_name, img_front_original_url, media_main_url, media_sub_url, mediafile_length, is_lead_single, is_zenderen_only, recording_permit, list_order, register_date, is_selected, is_story_content, lang, screen_type, endtime) SELECT id, mem_no, playlist_type, album_no, album_title, track_no, card_no, title, artist_name, img_front_original_url, media_main_url, media_sub_url, mediafile_length, is_lead_single, is_zenderen_only, recording_permit, list_order, register_date, is_selected, is_story_content, lang, screen_type, 0 FROM Playlist_old");
                // The old table is dropped only after the copy has finished, so at no point do the
                // rows exist in neither table.
                database.execSQL("DROP TABLE Playlist_old");
                return;
            case 2:
                // Backfills NULL flags with 0 and leaves rows that hold any other value unchanged,
                // so running this step twice gives the same result.
                database.execSQL("UPDATE Playlist SET is_story_content = 0 WHERE is_story_content IS NULL");
                return;
            case 3:
                // SQLite allows ADD with NOT NULL only when a non-null default is given, and
                // DEFAULT 0 also fills these columns in every existing row; each ADD fails if its
                // column already exists.
                database.execSQL("ALTER TABLE Playlist ADD is_selected INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE Playlist ADD is_story_content INTEGER NOT NULL DEFAULT 0");
                database.execSQL("ALTER TABLE Playlist ADD lang TEXT");
                database.execSQL("ALTER TABLE Playlist ADD screen_type TEXT");
                return;
            case 4:
                // The CREATE TABLE statements in this step are guarded with IF NOT EXISTS, but the
                // CREATE UNIQUE INDEX statements are not, so each of those indexes must be absent
                // beforehand.
                database.execSQL("CREATE TABLE IF NOT EXISTS AlbumRegister (`id` INTEGER PRIMARY KEY NOT NULL,`mem_no` INTEGER NOT NULL,`album_no` INTEGER NOT NULL,`register_timedate` TEXT)");
                database.execSQL("CREATE UNIQUE INDEX index_AlbumRegister_mem_no_album_no ON AlbumRegister(mem_no ASC, album_no ASC);");
                database.execSQL("CREATE TABLE IF NOT EXISTS Album (`id` INTEGER PRIMARY KEY NOT NULL,`mem_no` INTEGER NOT NULL,`album_no` INTEGER NOT NULL,`album_type` TEXT,`album_type_text` TEXT,`album_kind` TEXT,`album_title` TEXT,`artist_name` TEXT,`release_date` TEXT,`sale_type` TEXT,`img_front_url` TEXT)");
                database.execSQL("CREATE UNIQUE INDEX index_Album_mem_no_album_no ON Album(mem_no ASC, album_no ASC)");
                database.execSQL("CREATE TABLE IF NOT EXISTS Card (`id` INTEGER PRIMARY KEY NOT NULL,`album_no` INTEGER NOT NULL,`track_no` INTEGER NOT NULL,`card_no` INTEGER NOT NULL,`type` TEXT,`title` TEXT,`artist_name` TEXT,`lang` TEXT,`img_front_original_url` TEXT,`mediafile_length` INTEGER NOT NULL,`is_lead_single` INTEGER NOT NULL,`is_zenderen_only` INTEGER NOT NULL,`is_story_content` INTEGER NOT NULL,`is_cd_only` INTEGER NOT NULL,`recording_permit` INTEGER NOT NULL,`audio_sub_file_type` TEXT,`audio_streaming_url` TEXT,`audio_inst_url` TEXT,`part` TEXT)");
                database.execSQL("CREATE UNIQUE INDEX index_Card_card_no ON Card(card_no ASC)");
                database.execSQL("CREATE TABLE IF NOT EXISTS Playlist (`id` INTEGER PRIMARY KEY NOT NULL,`mem_no` INTEGER NOT NULL,`playlist_type` TEXT,`album_no` INTEGER NOT NULL,`album_title` TEXT,`track_no` INTEGER NOT NULL,`card_no` INTEGER NOT NULL,`title` TEXT,`artist_name` TEXT,`img_front_original_url` TEXT,`media_main_url` TEXT,`media_sub_url` TEXT,`mediafile_length` INTEGER NOT NULL,`is_lead_single` INTEGER NOT NULL,`is_zenderen_only` INTEGER NOT NULL,`recording_permit` INTEGER NOT NULL,`list_order` INTEGER NOT NULL,`register_date` TEXT)");
                database.execSQL("CREATE UNIQUE INDEX index_Playlist_id ON Playlist(id ASC);");
                database.execSQL("CREATE TABLE IF NOT EXISTS LogCardPlay (`id` INTEGER PRIMARY KEY NOT NULL,`card_no` INTEGER NOT NULL,`mem_no` INTEGER NOT NULL,`os` TEXT,`type` TEXT,`lang` TEXT,`device_national` TEXT,`device_lang` TEXT,`runtime` INTEGER NOT NULL,`endtime` INTEGER NOT NULL,`quality` TEXT)");
                database.execSQL("CREATE UNIQUE INDEX index_LogCardPlay_id ON LogCardPlay(id ASC);");
                // Push is rebuilt through Push_temp in the create, copy, drop, rename order that
                // the later branches also use.
                database.execSQL("CREATE TABLE Push_temp (push_no INTEGER PRIMARY KEY NOT NULL,mem_no INTEGER NOT NULL DEFAULT 0,mem_email TEXT,page TEXT,title TEXT,body TEXT,target_no INTEGER NOT NULL,sub_no INTEGER NOT NULL DEFAULT 0,push_date TEXT,is_new_push INTEGER NOT NULL,image TEXT,image_count INTEGER NOT NULL DEFAULT 0,card_type TEXT,url TEXT)");
                // mem_no is not in the column list, so every copied row gets its DEFAULT 0; the
                // source Push must already have url, image, image_count and card_type for the
                // SELECT to succeed.
                database.execSQL("INSERT INTO Push_temp (push_no, mem_email, page, title, body, target_no, sub_no, push_date, is_new_push, image, image_count, card_type, url) SELECT push_no, mem_email, page, title, body, target_no, sub_no, push_date, is_new_push, image, image_count, card_type, url FROM Push");
                database.execSQL("DROP TABLE Push");
                database.execSQL("ALTER TABLE Push_temp RENAME TO Push");
                return;
            case 5:
                database.execSQL("CREATE TABLE Push_temp (push_no INTEGER PRIMARY KEY NOT NULL,mem_email TEXT,page TEXT,title TEXT,body TEXT,target_no INTEGER NOT NULL,sub_no INTEGER NOT NULL DEFAULT 0,push_date TEXT,is_new_push INTEGER NOT NULL,image TEXT,image_count INTEGER NOT NULL DEFAULT 0,card_type TEXT,url TEXT)");
                // Only nine columns are copied, so image, card_type and url come out NULL and
                // image_count becomes 0 in every copied row; Push_temp has no mem_no column, so
                // any mem_no values are dropped with the old table.
                database.execSQL("INSERT INTO Push_temp (push_no, mem_email, page, title, body, target_no, sub_no, push_date, is_new_push) SELECT push_no, mem_email, page, title, body, target_no, sub_no, push_date, is_new_push FROM Push");
                database.execSQL("DROP TABLE Push");
                database.execSQL("ALTER TABLE Push_temp RENAME TO Push");
                return;
            case 6:
                // The IF NOT EXISTS guard lets this step run on a database that already has the
                // table without failing.
                database.execSQL("CREATE TABLE IF NOT EXISTS VoiceBookLatest (`id` INTEGER PRIMARY KEY NOT NULL,`artist_no` INTEGER NOT NULL,`mem_email` TEXT)");
                return;
            case 7:
                // Same sequence as case 5, except that Push_temp has no url column, so url values
                // are lost along with the image and card_type contents.
                database.execSQL("CREATE TABLE Push_temp (push_no INTEGER PRIMARY KEY NOT NULL,mem_email TEXT,page TEXT,title TEXT,body TEXT,target_no INTEGER NOT NULL,sub_no INTEGER NOT NULL DEFAULT 0,push_date TEXT,is_new_push INTEGER NOT NULL,image TEXT,image_count INTEGER NOT NULL DEFAULT 0,card_type TEXT)");
                database.execSQL("INSERT INTO Push_temp (push_no, mem_email, page, title, body, target_no, sub_no, push_date, is_new_push) SELECT push_no, mem_email, page, title, body, target_no, sub_no, push_date, is_new_push FROM Push");
                database.execSQL("DROP TABLE Push");
                database.execSQL("ALTER TABLE Push_temp RENAME TO Push");
                return;
            default:
                // Any code outside 0 to 7, for example 8 or -1, lands here and runs the same
                // statements as case 7.
                database.execSQL("CREATE TABLE Push_temp (push_no INTEGER PRIMARY KEY NOT NULL,mem_email TEXT,page TEXT,title TEXT,body TEXT,target_no INTEGER NOT NULL,sub_no INTEGER NOT NULL DEFAULT 0,push_date TEXT,is_new_push INTEGER NOT NULL,image TEXT,image_count INTEGER NOT NULL DEFAULT 0,card_type TEXT)");
                database.execSQL("INSERT INTO Push_temp (push_no, mem_email, page, title, body, target_no, sub_no, push_date, is_new_push) SELECT push_no, mem_email, page, title, body, target_no, sub_no, push_date, is_new_push FROM Push");
                database.execSQL("DROP TABLE Push");
                database.execSQL("ALTER TABLE Push_temp RENAME TO Push");
                return;
        }
    }
}
