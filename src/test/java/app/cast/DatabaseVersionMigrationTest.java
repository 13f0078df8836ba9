/*
 * Runs single DatabaseVersionMigration steps on hand-made tables in a fresh in-memory database and
 * checks that rows survive them. Before each test open builds the database through a helper whose
 * callbacks do nothing, and after each test close closes that helper. count returns the first
 * column of a query's first row. One test takes Playlist through two steps and checks that its row
 * gains endtime 0 and that no Playlist_old table remains. The other rebuilds Push and checks that
 * its row gains mem_no 0 while keeping its title and url.
 */
package app.cast;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The schema steps that keep a member's playlists and notices when the app is updated. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseVersionMigrationTest {
    private SupportSQLiteOpenHelper helper;
    private SupportSQLiteDatabase db;

    @Before
    public void open() {
        helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase database) {
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase database, int oldVersion, int newVersion) {
                            }
                        })
                        .build());
        db = helper.getWritableDatabase();
    }

    @After
    public void close() {
        helper.close();
    }

    /**
     * Meant for COUNT(*), which always yields exactly one row; that is why the result of
     * moveToFirst can be ignored.
     */
    private long count(String sql) {
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void rebuiltPlaylistKeepsItsRowsWithNoEndTime() {
        db.execSQL("CREATE TABLE Playlist (id INTEGER PRIMARY KEY NOT NULL, mem_no INTEGER NOT NULL, playlist_type TEXT,"
                + " album_no INTEGER NOT NULL, album_title TEXT, track_no INTEGER NOT NULL, card_no INTEGER NOT NULL, title TEXT,"
                + " artist_name TEXT, img_front_original_url TEXT, media_main_url TEXT, media_sub_url TEXT,"
                + " mediafile_length INTEGER NOT NULL, is_lead_single INTEGER NOT NULL, is_zenderen_only INTEGER NOT NULL,"
                + " recording_permit INTEGER NOT NULL, list_order INTEGER NOT NULL, register_date TEXT)");
        // The unique index on id is part of the schema the first step receives.
        db.execSQL("CREATE UNIQUE INDEX index_Playlist_id ON Playlist(id)");
        // This step runs before the insert, so the row goes into the table as this step leaves it.
        new DatabaseVersionMigration(5, 6, 3).migrate(db);
        // The row leaves out album_title, artist_name, the media URLs and register_date, which
        // stay null.
        db.execSQL("INSERT INTO Playlist (id, mem_no, playlist_type, album_no, track_no, card_no, title, mediafile_length,"
                + " is_lead_single, is_zenderen_only, recording_permit, list_order) VALUES (1, 7, 'MY', 3, 2, 42, 'Song', 180, 0, 0, 0, 1)");

        new DatabaseVersionMigration(6, 7, 1).migrate(db);

        // endtime is not in the insert, so the rebuilt table must give the old row 0 for it.
        assertEquals(1, count("SELECT COUNT(*) FROM Playlist WHERE card_no = 42 AND title = 'Song' AND endtime = 0"));
        // No table named Playlist_old may remain after the step.
        assertEquals(0, count("SELECT COUNT(*) FROM sqlite_master WHERE name = 'Playlist_old'"));
    }

    @Test
    public void rebuiltNoticesKeepTheirRowsWithoutOwner() {
        db.execSQL("CREATE TABLE Push (push_no INTEGER PRIMARY KEY NOT NULL, mem_email TEXT, page TEXT, title TEXT, body TEXT,"
                + " target_no INTEGER NOT NULL, sub_no INTEGER NOT NULL DEFAULT 0, push_date TEXT, is_new_push INTEGER NOT NULL,"
                + " image TEXT, image_count INTEGER NOT NULL DEFAULT 0, card_type TEXT, url TEXT)");
        // The row has an email owner and a url; page, body and push_date stay null.
        db.execSQL("INSERT INTO Push (push_no, mem_email, title, target_no, is_new_push, url) VALUES (5, 'a@b.c', 'New album', 9, 1, 'u')");

        // DatabaseUpgradeChainTest never runs this 3-to-4 step; there, version 3 goes straight to
        // 5.
        new DatabaseVersionMigration(3, 4, 4).migrate(db);

        // One matching row shows that the email owner became mem_no 0 and that title and url came
        // through unchanged.
        assertEquals(1, count("SELECT COUNT(*) FROM Push WHERE push_no = 5 AND mem_no = 0 AND title = 'New album' AND url = 'u'"));
    }
}
