/*
 * Builds a version-2 Push table in an in-memory database, runs the listed DatabaseVersionMigration
 * steps on it in order, and compares the result with a database built from the create statements
 * in the open delegate's source. open gives a fresh in-memory database whose helper callbacks do
 * nothing, so every table comes from the test. schema reduces a database to a sorted map from each
 * table and index to its type and columns. Because the statements are pulled out of
 * AppDatabaseOpenDelegate.java with a regular expression, the test depends on that file's path and
 * on its execSQL(database, "...") layout.
 */
package app.cast;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An installed database of the oldest version (2) taken through every step that AppDatabase registers, up to
 * the schema the app opens (12): the member's notices stay, and each table ends as Room creates it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseUpgradeChainTest {

    /**
     * A null name makes the helper in-memory, so each call gives a separate, empty database.
     */
    private static SupportSQLiteDatabase open() {
        return new FrameworkSQLiteOpenHelperFactory().create(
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
                        .build()).getWritableDatabase();
    }

    /** Each table and index (Room's own aside) with its columns, in any order: name, type, not null, key position. */
    private static TreeMap<String, String> schema(SupportSQLiteDatabase db) {
        TreeMap<String, String> schema = new TreeMap<>();
        // Names starting with sqlite_ or room_ are left out, so SQLite's internal tables and
        // Room's own bookkeeping play no part in the comparison.
        try (Cursor tables = db.query("SELECT name, type FROM sqlite_master WHERE name NOT LIKE 'sqlite_%' AND name NOT LIKE 'room_%'")) {
            while (tables.moveToNext()) {
                TreeSet<String> columns = new TreeSet<>();
                try (Cursor info = db.query("PRAGMA table_info(`" + tables.getString(0) + "`)")) {
                    while (info.moveToNext()) {
                        columns.add(info.getString(1) + ":" + info.getString(2) + ":" + info.getInt(3) + ":" + info.getInt(5));
                    }
                }
                // The TreeSet makes column order irrelevant, so a rebuilt table whose columns come
                // out in another order still matches.
                schema.put(tables.getString(0), tables.getString(1) + " " + columns);
            }
        }
        return schema;
    }

    @Test
    public void aVersionTwoDatabaseReachesTheCurrentSchemaWithItsNotices() throws Exception {
        SupportSQLiteDatabase db = open();
        // The version-2 Push table lacks the image, image_count, card_type and url columns that
        // the table in DatabaseVersionMigrationTest starts with.
        db.execSQL("CREATE TABLE Push (push_no INTEGER PRIMARY KEY NOT NULL, mem_email TEXT, page TEXT, title TEXT, body TEXT,"
                + " target_no INTEGER NOT NULL, sub_no INTEGER NOT NULL DEFAULT 0, push_date TEXT, is_new_push INTEGER NOT NULL)");
        // The row leaves out body and sub_no; sub_no takes its default of 0.
        db.execSQL("INSERT INTO Push (push_no, mem_email, page, title, target_no, push_date, is_new_push)"
                + " VALUES (5, 'fan@example.com', 'NOTICE', 'New album', 9, '2024-01-01', 1)");

        // The steps of AppDatabase.getInstance, with the body each MIGRATION_x_y constant selects.
        int[][] steps = {{2, 3, 0}, {3, 5, 8}, {5, 6, 6}, {6, 7, 5}, {7, 8, 4}, {8, 9, 3}, {9, 10, 2}, {10, 12, 1}};
        // Each step is {from, to, body}. They run in order because each one expects the schema the
        // previous one left. The 3-to-5 step means no step here starts or ends at version 4.
        for (int[] step : steps) {
            new DatabaseVersionMigration(step[0], step[1], step[2]).migrate(db);
        }

        // mem_no and url do not exist in the version-2 table, so reading them shows that the steps
        // added them.
        try (Cursor notice = db.query("SELECT title, page, mem_no, is_new_push, url FROM Push WHERE push_no = 5")) {
            assertEquals(1, notice.getCount());
            notice.moveToFirst();
            assertEquals("New album", notice.getString(0));
            assertEquals("NOTICE", notice.getString(1));
            // The notice had an email owner, not a member number, and it ends with mem_no 0.
            assertEquals(0, notice.getInt(2));
            assertEquals(1, notice.getInt(3));
            // url is null: no step filled it for this row.
            assertEquals(null, notice.getString(4));
        }

        // The schema Room creates for version 12, as the database's open delegate writes it.
        String delegate = new String(Files.readAllBytes(Paths.get("src/main/java/app/cast/AppDatabaseOpenDelegate.java")),
                StandardCharsets.UTF_8);
        // Captures only CREATE TABLE and CREATE UNIQUE INDEX statements with a backticked name, as
        // they are written inside execSQL(database, "...") calls.
        Matcher create = Pattern.compile("execSQL\\(database, \"(CREATE (TABLE|UNIQUE INDEX) IF NOT EXISTS `[^\"]*)\"\\)").matcher(delegate);
        List<String> statements = new ArrayList<>();
        while (create.find()) {
            statements.add(create.group(1));
        }
        // A second in-memory database, separate from db, built from those statements alone.
        SupportSQLiteDatabase fresh = open();
        for (String statement : statements) {
            fresh.execSQL(statement);
        }
        // A fixed count of 13 makes a change in how the delegate is written fail here, with a
        // clear cause, rather than as a schema mismatch.
        assertEquals(13, statements.size());
        // TreeMap equality compares every entry, so an extra, missing or differently defined
        // table, index or column on either side fails the test.
        assertEquals(schema(fresh), schema(db));
    }
}
