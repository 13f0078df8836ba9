/*
 * Checks the library tab's offer to move bookmarks, shown as an EntryDialog in mode 0. Setup gives
 * the demo member one bookmark and logs in. Accepting the offer sets the member's migrated flag,
 * and after that neither the tab nor a newly launched MainActivity shows the offer. The second
 * test empties the store's sessions so the move is refused with the server's message, then puts
 * them back and expects the offer again. libraryTab() returns null when no offer is showing, and
 * the tests use that to assert its absence.
 */
package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import api.server.BackendStore;
import app.ui2.EntryDialog;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The library tab's offer to move a member's bookmarks to this app: a member
 * with a bookmarked track who has not moved the library yet is asked on the tab; once moved, the
 * tab and the next start ask no more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LibraryMoveTest {
    /**
     * The store's own member object, read after the tap to see the migrated flag the server set.
     */
    private BackendStore.Member demo;

    @Before
    public void up() throws Exception {
        demo = AppHost.startBackend().store.findByEmail("demo@example.com");
        // Card 100101 is added before the login, so the app starts as a member with a bookmark.
        demo.bookmarks.add(100101);
        AppHost.login("demo@example.com", "password1");
        AppHost.settle();
    }

    @After
    public void down() throws Exception {
        // The media session is released before the backend stops.
        AppHost.releaseMediaSession();
        AppHost.stopBackend();
    }

    /** Opens the library tab from another tab and gives the move offer it shows, or null. */
    private static Dialog libraryTab(MainActivity main) throws Exception {
        // Going home first makes each call select the library tab anew, so the offer check runs
        // again.
        AppHost.tab(main, R.id.nav_home);
        AppHost.tab(main, R.id.main_tab_3);
        // getShownDialogs also lists dialogs dismissed earlier, so isShowing leaves out an offer
        // already answered; mode 0 picks the move offer among EntryDialogs.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof EntryDialog && ((EntryDialog) dialog).mode == 0 && dialog.isShowing()) return dialog;
        }
        return null;
    }

    @Test
    public void theLibraryTabOffersTheMoveUntilTheBookmarksAreMoved() throws Exception {
        MainActivity main = AppHost.launch();
        Dialog offer = libraryTab(main);
        AppHost.shot(main, "library-0-move-offer");
        AppHost.finger(offer.findViewById(R.id.bookmarkMigrationLabelView), 0.5f);
        AppHost.settle();
        assertFalse(offer.isShowing());
        assertTrue(demo.migrated);
        // Once migrated is true, the same activity's tab shows no offer.
        assertEquals(null, libraryTab(main));
        AppHost.shot(main, "library-1-tab");

        // A second launch must also skip the offer, which proves the move is remembered beyond the
        // first screen.
        MainActivity next = AppHost.launch();
        assertEquals(null, libraryTab(next));
    }

    @Test
    public void aRefusedMoveShowsTheServersMessageAndTheOfferComesBack() throws Exception {
        MainActivity main = AppHost.launch();
        Dialog offer = libraryTab(main);
        BackendStore store = api.server.BackendServer.get().store;
        // The sessions are copied before clearing so they can be restored; with none, the server
        // refuses the move with the session-ended toast and migrated stays false.
        Map<String, BackendStore.Session> sessions = new LinkedHashMap<>(store.sessions);
        store.sessions.clear();
        AppHost.finger(offer.findViewById(R.id.bookmarkMigrationLabelView), 0.5f);
        AppHost.settle();
        assertEquals("The session has ended. Please log in again", ShadowToast.getTextOfLatestToast());
        assertFalse(demo.migrated);

        // With the sessions back, the next visit to the tab shows the offer again, still not
        // accepted.
        store.sessions.putAll(sessions);
        assertTrue(libraryTab(main).isShowing());
    }
}
