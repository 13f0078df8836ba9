/*
 * Runs the offline store's queries on an in-memory connection opened with AndroidSQLiteDriver;
 * each query is reached through a DispatchingFunction built with 0, 1, 2 or 3. The test creates
 * Album and Card, inserts rows, then calls the functions in a fixed order. 3 lists the card number
 * of every Card row, 2 returns the two album numbers, 1 empties Card and returns null, and 0
 * empties Album and returns null.
 */
package app.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The offline store's queries: the splash screen's check of stored cards against the downloads
 * (card numbers, and the albums to look up), and "delete all downloads", which empties both tables.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineStoreQueriesTest {

    private static long count(SQLiteConnection db, String table) {
        // step() moves onto the single COUNT(*) row before getLong reads it.
        try (SQLiteStatement statement = db.prepare("SELECT COUNT(*) FROM " + table)) {
            statement.step();
            return statement.getLong(0);
        }
    }

    @Test
    public void storedCardsAreListedPerRowAndPerAlbumAndDeleteAllEmptiesBothTables() {
        // An ":memory:" database lives only as long as this connection, which the finally block
        // closes.
        SQLiteConnection db = new AndroidSQLiteDriver().open(":memory:");
        try {
            SQLite.execSQL(db, "CREATE TABLE Album (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, album_no INTEGER NOT NULL)");
            SQLite.execSQL(db, "CREATE TABLE Card (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, album_no INTEGER NOT NULL,"
                    + " card_no INTEGER NOT NULL, lang TEXT)");
            SQLite.execSQL(db, "INSERT INTO Album (album_no) VALUES (7), (8)");
            // Card 80 appears twice, once per language, and album 7 has two cards, so the per-row
            // result has four numbers while the album result has two.
            SQLite.execSQL(db, "INSERT INTO Card (album_no, card_no, lang) VALUES (7, 70, 'ko'), (8, 80, 'ko'), (7, 71, 'ko'), (8, 80, 'en')");

            List<?> cardNos = (List<?>) new DispatchingFunction(3).invoke(db);
            // Sorting first makes the check independent of the order in which rows come back.
            Object[] sortedCardNos = cardNos.toArray();
            Arrays.sort(sortedCardNos);
            assertEquals(Arrays.asList(70, 71, 80, 80), Arrays.asList(sortedCardNos));
            List<?> albumNos = (List<?>) new DispatchingFunction(2).invoke(db);
            assertEquals(2, albumNos.size());
            // Compared as sets because the order is not fixed; the size of 2 above shows that
            // there were no repeats.
            assertEquals(new TreeSet<>(Arrays.asList(7, 8)), new TreeSet<>(albumNos));

            // Deleting the cards leaves both Album rows, so emptying both tables takes the two
            // separate calls.
            assertNull(new DispatchingFunction(1).invoke(db));
            assertEquals(0, count(db, "Card"));
            assertEquals(2, count(db, "Album"));
            assertNull(new DispatchingFunction(0).invoke(db));
            assertEquals(0, count(db, "Album"));
        } finally {
            db.close();
        }
    }
}
