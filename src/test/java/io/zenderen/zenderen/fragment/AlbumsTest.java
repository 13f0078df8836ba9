/*
 * Drives the album screens of the main activity under Robolectric against a backend started in
 * up(), whose store each test edits beforehand or reads afterwards to see what the app sent. Most
 * tests log the demo member in through loggedIn(), tap views with AppHost.finger and then call
 * AppHost.settle so queued work finishes before any fragment is inspected. Fragments are found
 * either in the main container through shown() or anywhere below it through the recursive page()
 * search. The tests cover the home list, album detail tabs, hiding and showing again, deleting
 * downloads, the mobile-data question, bookmarks, the archive menu, popups and the shop bridge.
 */
package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import api.server.BackendServer;
import api.server.BackendStore;
import app.adapter.AlbumViewHolder4;
import app.adapter.TrackViewHolder2;
import app.databinding.FourRowBindingBase;
import app.databinding.PagerHeaderBinding;
import app.ui2.EntryDialog;
import app.ui3.AlbumFragment;
import app.ui3.TrackDetailFragment;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.ShopBridgeActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.models.Album;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The albums job: the home tab's album list, an album's detail, hiding an album and showing it
 * again, bookmarks and the member's album list, and the main screen's popups, driven from the
 * launcher with the backend stand-in's data (the demo member owns 1001 and 1002 and has hidden
 * 1003).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AlbumsTest {
    /**
     * The running backend's data: tests change it before acting (a removed album, added bookmarks,
     * an extra card) and read it afterwards to check the app's requests.
     */
    private BackendStore store;

    @Before
    public void up() throws Exception {
        // startBackend returns the server, and only its store is kept for the test's setup and
        // assertions.
        store = AppHost.startBackend().store;
    }

    @After
    public void down() throws Exception {
        // The backend is stopped before the app data is cleared, so nothing the app still sends
        // lands after the wipe.
        AppHost.stopBackend();
        AppHost.clearAppData();
        // The media session registry outlives the test's application, as a process would not.
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // The release runs only when a session exists, so tests that never created one still tear
        // down.
        if (app.mediaSession != null) app.mediaSession.release();
    }

    /**
     * Logs in before the activity launches so MainActivity starts with a session. The settle lets
     * the login's work finish first, and closePopup dismisses the home popup so later taps reach
     * the list underneath.
     */
    private static MainActivity loggedIn() throws Exception {
        AppHost.login("demo@example.com", "password1");
        AppHost.settle();
        MainActivity main = AppHost.launch();
        AppHost.closePopup();
        return main;
    }

    /**
     * Returns whatever fragment fills the main container, cast to the type the caller assigns; a
     * different fragment fails there with a ClassCastException.
     */
    private static <T extends Fragment> T shown(MainActivity main) {
        return AppHost.shown(main, R.id.mainFragmentContainerView);
    }

    /**
     * Turns an adapter's items into their titles in order, so a list can be compared with List.of;
     * every item must be an Album or the cast throws.
     */
    private static List<String> titles(List<?> albums) {
        List<String> titles = new ArrayList<>();
        for (Object album : albums) titles.add(((Album) album).title);
        return titles;
    }

    /**
     * The search starts at the activity's top-level manager.
     */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        return page(main.getSupportFragmentManager(), type);
    }

    /** A screen's pager keeps its pages in that screen's own (child) manager, under the screens' host. */
    private static <T extends Fragment> T page(FragmentManager manager, Class<T> type) {
        // The search is depth-first: each fragment is tested before its own children, so the first
        // match in manager order wins, and null comes back only when no fragment of that type
        // exists anywhere below.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T page = page(fragment.getChildFragmentManager(), type);
            if (page != null) return page;
        }
        return null;
    }

    /** The first album's row on the home list opens its cards. */
    private static SwiperFragment openFirstAlbum(MainActivity main) throws Exception {
        AlbumListFragment home = shown(main);
        // findViewHolderForAdapterPosition returns a holder only for a laid-out row, so the list
        // must still show its top; the tap lands on the row's controls area.
        AppHost.finger(((AlbumViewHolder4) home.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.controls, 0.5f);
        AppHost.settle();
        // After the tap the container holds the album's swiper.
        return shown(main);
    }

    /** The swiper's album-info tag opens the album's detail. */
    private static void openAlbumInfo(MainActivity main, SwiperFragment swiper) throws Exception {
        // The tag is found by its shown label, resolved from the swiper's key-to-resource map,
        // rather than by its place in the row.
        String albumInfo = main.getString((Integer) SwiperFragment.textResIds.get("ALBUMINFO"));
        for (int i = 0; i < swiper.binding.tagRow.getChildCount(); i++) {
            View tag = swiper.binding.tagRow.getChildAt(i);
            // Each tag is a ViewGroup whose second child is its label; other children are skipped,
            // and only the first matching tag is tapped. If none matches, nothing is tapped and
            // the settle still runs.
            if (tag instanceof ViewGroup && albumInfo.contentEquals(((TextView) ((ViewGroup) tag).getChildAt(1)).getText())) {
                AppHost.finger(tag, 0.5f);
                break;
            }
        }
        AppHost.settle();
    }

    /** Downloads the album from the card the swiper shows. */
    private static void downloadShownCard(SwiperFragment swiper) throws Exception {
        // The pager's first child is its RecyclerView, and the holder at the pager's current item
        // is the card on screen; its movieButton is what AppHost.downloadFromCard uses to start
        // the download.
        AppHost.downloadFromCard(((app.adapter.ContentViewHolder) ((androidx.recyclerview.widget.RecyclerView) swiper.binding.pager.getChildAt(0)).findViewHolderForAdapterPosition(swiper.binding.pager.getCurrentItem())).binding.movieButton);
    }

    /**
     * Looked up again on each call, so assertions see the store as the app's requests left it.
     */
    private BackendStore.Member demo() {
        return store.findByEmail("demo@example.com");
    }

    @Test
    public void aMemberOpensAnAlbumHidesItAndShowsItAgain() throws Exception {
        MainActivity main = loggedIn();
        AlbumListFragment home = shown(main);
        // Only two albums are listed because 1003 is hidden for the demo member; Night Drive is
        // album 1002.
        assertEquals(List.of("Night Drive", "First Light"), titles(home.adapter.items));

        // The first album's row opens its cards; the swiper's album-info tag opens its detail.
        openAlbumInfo(main, openFirstAlbum(main));
        // The frames let the detail's pager lay out its pages before they are searched.
        AppHost.frames(main);
        AlbumDetailFragment detail = shown(main);
        assertEquals("The Parallels", detail.binding.artistNameText.getText().toString());
        // Three audio cards and the album's two banner cards.
        assertEquals(5, page(main, AlbumFragment.class).adapter.getItemCount());
        // Tab 1 is the track info page searched for below.
        detail.binding.tabLayout.getTabAt(1).select();
        AppHost.frames(main);
        AppHost.shot(main, "albums-1-detail-info");
        TrackDetailFragment info = page(main, TrackDetailFragment.class);
        assertEquals("Night Drive", info.binding.subtitleView.getText().toString());
        assertTrue(info.binding.actionContainer.getChildCount() > 3);

        // Back on the home tab, the album's sheet hides it.
        AppHost.tab(main, R.id.nav_home);
        // Fetched again because switching tabs puts another fragment into the container.
        home = shown(main);
        // A whole row fits in the list, as the hide's highlight of the first whole row needs; its
        // white type label and title stand on the dark card behind them.
        assertEquals(0, ((androidx.recyclerview.widget.LinearLayoutManager) home.binding.recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        AlbumViewHolder4 first = (AlbumViewHolder4) home.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // The row is drawn into an offscreen bitmap that is first filled with white, so
        // transparent parts read as white rather than as zero.
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(first.itemView.getWidth(), first.itemView.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        drawn.eraseColor(android.graphics.Color.WHITE);
        first.itemView.draw(new android.graphics.Canvas(drawn));
        for (TextView text : List.of(first.binding.durationText, first.binding.elapsedText)) {
            android.graphics.Rect at = new android.graphics.Rect();
            text.getDrawingRect(at);
            ((ViewGroup) first.itemView).offsetDescendantRectToMyCoords(text, at);
            // Samples the pixel 2 px inside the text box's right edge at mid-height, in the row's
            // coordinates. For white type (luminance 1.0) over a background of 0.2 the gap is 0.8,
            // which passes the 0.5 threshold.
            float behind = android.graphics.Color.luminance(drawn.getPixel(at.right - 2, at.centerY()));
            assertTrue(text.getText() + " on its background", Math.abs(android.graphics.Color.luminance(text.getCurrentTextColor()) - behind) > 0.5f);
        }
        // A tap on the row's root opens the album's sheet, not its cards.
        AppHost.finger(first.binding.rootView, 0.5f);
        AppHost.settle();
        AppHost.shot(main, "albums-4-album-sheet");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Night Drive", ((TextView) sheet.findViewById(R.id.titleText)).getText().toString());
        // On this sheet the share_layout row leads to the hide confirmation, and the
        // confirmation's audioContainer below carries it out.
        AppHost.finger(sheet.findViewById(R.id.share_layout), 0.5f);
        AppHost.settle();
        AppHost.shot(main, "albums-5-hide-confirm");
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.audioContainer), 0.5f);
        AppHost.settle();
        // Both the app's list and the server's hidden set change: Night Drive (1002) leaves
        // albumList.
        assertEquals(List.of("First Light"), titles(home.albumList));
        assertTrue(demo().hidden.contains(1002));

        // My page's album list has a hidden tab, where the album is shown again.
        AppHost.finger(AppHost.openMyPage(main).binding.rowOne, 0.5f);
        AppHost.settle();
        MyAlbumFragment myAlbums = shown(main);
        // Three albums are counted here, though the home list now shows one.
        assertEquals(3, page(main, MemberAlbumFragment.class).albums.size());
        AppHost.frames(main);
        AppHost.shot(main, "albums-2-member-albums");
        myAlbums.binding.tabLayout.getTabAt(1).select();
        AppHost.settle();
        AppHost.frames(main);
        AppHost.shot(main, "albums-3-hidden");
        AlbumHiddenFragment hidden = page(main, AlbumHiddenFragment.class);
        TrackViewHolder2 row = (TrackViewHolder2) hidden.binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Night Drive", row.binding.titleText.getText().toString());
        // Two rows are hidden at this point: Night Drive and 1003.
        assertEquals(2, hidden.binding.recyclerView.getAdapter().getItemCount());
        // The footer row of Night Drive's row shows it again, so one row and only 1003 are left
        // hidden.
        AppHost.finger(row.binding.footerRow, 0.5f);
        AppHost.settle();
        assertEquals(1, hidden.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(List.of(1003), demo().hidden);
    }

    @Test
    public void backFromAnAlbumOpenedInMyAlbumsListsEachAlbumOnce() throws Exception {
        MainActivity main = loggedIn();
        AppHost.finger(AppHost.openMyPage(main).binding.rowOne, 0.5f);
        AppHost.settle();
        AppHost.frames(main);
        MemberAlbumFragment albums = page(main, MemberAlbumFragment.class);
        AppHost.finger(((app.adapter.AlbumViewHolder) albums.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.avatarView, 0.5f);
        AppHost.settle();
        SwiperFragment cards = shown(main);

        // Going back from the cards returns to My albums, whose page must still hold three albums
        // rather than adding the albums again when it reloads.
        main.onBackPressed();
        AppHost.settle();
        MyAlbumFragment myAlbums = shown(main);
        assertEquals(3, page(main, MemberAlbumFragment.class).albums.size());
    }

    @Test
    public void theHomeAlbumSheetDeletesTheAlbumsDownloadedTracks() throws Exception {
        MainActivity main = loggedIn();
        SwiperFragment swiper = openFirstAlbum(main);
        downloadShownCard(swiper);
        androidx.media3.exoplayer.offline.DownloadIndex index = app.player.MediaHelper.getDownloadManager(main).getDownloadIndex();
        // All three of Night Drive's tracks are in the download index before the delete.
        assertEquals(3, app.media.RoomHelper.toList(index).size());

        // Night Drive's sheet on the home tab marks its delete row; the row and the popup's confirm remove the downloads.
        AppHost.tab(main, R.id.nav_home);
        AppHost.finger(((AlbumViewHolder4) ((AlbumListFragment) shown(main)).binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.rootView, 0.5f);
        AppHost.settle();
        View row = ShadowDialog.getLatestDialog().findViewById(R.id.sort_layout);
        // The delete row's text takes the theme colour because the album has downloads.
        assertEquals(main.getColor(R.color.theme_color), ((TextView) row.findViewById(R.id.sort_text)).getCurrentTextColor());
        AppHost.finger(row, 0.5f);
        AppHost.settle();
        AppHost.shot(main, "albums-9-delete-downloads");
        // This popup's addAlbumFromFile view confirms the delete; runServices then runs the
        // download service so the index empties.
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.addAlbumFromFile), 0.5f);
        AppHost.runServices();
        assertTrue(app.media.RoomHelper.toList(index).isEmpty());
    }

    /**
     * The mobile-data question before the rest of an album downloads counts what is already on the
     * device once, however often the album loaded again (the swiper's view made again on the way
     * back from the album's detail).
     */
    @Test
    public void theMobileDataQuestionCountsTheDownloadedCardsOnceAfterTheAlbumLoadsAgain() throws Exception {
        MainActivity main = loggedIn();
        SwiperFragment swiper = openFirstAlbum(main);
        downloadShownCard(swiper);
        // Night Drive gains a fourth card on the server, which is not on the device.
        BackendStore.Card encore = new BackendStore.Card();
        encore.no = 100204;
        encore.trackNo = 4;
        encore.title = "Encore";
        encore.length = 200;
        store.albums.get(1002).cards.add(encore);
        // Two rounds of opening the detail and going back make the swiper's view again, which
        // loads the album again, each time.
        for (int time = 0; time < 2; time++) {
            openAlbumInfo(main, swiper);
            main.onBackPressed();
            AppHost.settle();
        }
        // A tap on the action row brings up the question about the cards still to download.
        AppHost.finger(swiper.binding.actionRow, 0.5f);
        long size = 0, done = 0;
        // The expected remainder is each card's length times 40000, summed, minus the bytes
        // already downloaded. If the three downloaded cards are complete, only Encore's 200 ×
        // 40000 = 8,000,000 is left.
        for (BackendStore.Card card : store.albums.get(1002).cards) size += card.length * 40000L;
        try (androidx.media3.exoplayer.offline.DownloadCursor downloads = app.player.MediaHelper.getDownloadManager(main).getDownloadIndex().getDownloads()) {
            while (downloads.moveToNext()) done += downloads.getDownload().getBytesDownloaded();
        }
        String left = ((app.ui2.ConfirmDialog) ShadowDialog.getLatestDialog()).binding.detailText10.getText().toString();
        // The text must name one track and exactly that remainder, so cards already on the device
        // are counted once.
        assertTrue(left, left.startsWith("(1 Tracks / " + util.AppUtils.formatMegabytes(size - done)));
    }

    @Test
    public void hidingAnAlbumTheServerNoLongerHasShowsItsMessageAndKeepsTheRow() throws Exception {
        MainActivity main = loggedIn();
        AlbumListFragment home = shown(main);
        // Removed from the member's albums on the server only; the app still lists the album.
        demo().albums.remove(1002);
        AppHost.finger(((AlbumViewHolder4) home.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.rootView, 0.5f);
        AppHost.settle();
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.share_layout), 0.5f);
        AppHost.settle();
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.audioContainer), 0.5f);
        AppHost.settle();
        // The server's refusal surfaces as a toast, and the home list keeps both rows.
        assertEquals("Not one of your albums", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Night Drive", "First Light"), titles(home.albumList));
    }

    @Test
    public void theArchiveMenuOpensTheBookmarksAndTheAlbumList() throws Exception {
        // The bookmarks are added before login so the app reads them when it loads.
        demo().bookmarks.add(100103);
        demo().bookmarks.add(100202);
        MainActivity main = loggedIn();
        // The archive menu's button stands in the app bar of My page.
        AppHost.openMyPage(main);
        AppHost.finger(main.mainBinding.menuButton, 0.5f);
        AppHost.settle();
        AppHost.shot(main, "albums-6-archive-menu");
        // The menu dialog's actionLayout is bound through FourRowBindingBase; its third button
        // opens the bookmarks.
        FourRowBindingBase rows = DataBindingUtil.getBinding(ShadowDialog.getLatestDialog().findViewById(R.id.actionLayout));
        AppHost.finger(rows.thirdButton, 0.5f);
        AppHost.settle();
        MemberBookmarkFragment bookmarks = shown(main);
        assertEquals(2, bookmarks.binding.bookmarkList.getAdapter().getItemCount());
        TextView first = bookmarks.binding.bookmarkList.findViewHolderForAdapterPosition(0).itemView.findViewById(android.R.id.text1);
        assertEquals("First Light", first.getText().toString());

        // Back returns to My page, where the menu button opens the same menu again.
        main.onBackPressed();
        AppHost.settle();
        AppHost.finger(main.mainBinding.menuButton, 0.5f);
        AppHost.settle();
        rows = DataBindingUtil.getBinding(ShadowDialog.getLatestDialog().findViewById(R.id.actionLayout));
        // The menu's first button opens the member's album list.
        AppHost.finger(rows.firstButton, 0.5f);
        AppHost.settle();
        MyAlbumListFragment albums = shown(main);
        assertEquals(2, albums.binding.myAlbumList.getAdapter().getItemCount());
    }

    @Test
    public void popupsClosedForTodayStayClosedOnTheNextStart() throws Exception {
        // Launched without a login; exactly one popup comes up at start.
        MainActivity main = AppHost.launch();
        EntryDialog popup = (EntryDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AppHost.frames(main);
        PagerHeaderBinding pages = (PagerHeaderBinding) popup.binding;
        // The popup's pager holds two pages.
        assertEquals(2, pages.viewPager.getAdapter().getItemCount());
        AppHost.shot(main, "albums-7-popup");
        // The bottom row closes the popup for today at once; no settle is needed before the check.
        AppHost.finger(pages.layoutBottom, 0.5f);
        assertFalse(popup.isShowing());

        // Dialog tracking is reset so getLatestDialog returns null unless the next start shows a
        // popup.
        ShadowDialog.reset();
        // A second MainActivity starts on the same app data, where the choice made above is
        // stored.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theAlbumSheetInTheCardsOpensTheAlbumsShopPageThroughTheBridge() throws Exception {
        MainActivity main = loggedIn();
        AlbumListFragment home = shown(main);
        // First Light (the second row) is sold in the shop: its sheet in the cards shows the shop row.
        home.binding.recyclerView.scrollToPosition(1);
        AppHost.frames(main);
        AppHost.finger(((AlbumViewHolder4) home.binding.recyclerView.findViewHolderForAdapterPosition(1)).binding.controls, 0.5f);
        AppHost.settle();
        // iconFourth on the swiper opens the card's album sheet.
        AppHost.finger(((SwiperFragment) shown(main)).binding.iconFourth, 0.5f);
        AppHost.settle();
        AppHost.shot(main, "albums-8-card-sheet");
        View shopRow = ShadowDialog.getLatestDialog().findViewById(R.id.albumPanel11);
        assertEquals(View.VISIBLE, shopRow.getVisibility());
        AppHost.finger(shopRow, 0.5f);
        // The tap starts ShopBridgeActivity, which is followed; it reports the visit to the server
        // before opening the page.
        ShopBridgeActivity bridge = AppHost.follow(main);
        AppHost.settle();
        // One visit is recorded, with the member's number and album 1001, First Light.
        assertEquals(List.of(Map.of("member_no", demo().no, "album_no", 1001)), store.shopVisits);
        Intent page = shadowOf(bridge).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The shop page opens in a VIEW intent built on the server's base URL with the album's
        // product number.
        assertEquals(store.baseUrl + "shop/en/product/detail.html?product_no=101", page.getDataString());
    }
}
