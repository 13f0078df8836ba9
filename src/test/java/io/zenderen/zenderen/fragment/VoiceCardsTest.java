package io.zenderen.zenderen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import api.server.BackendStore;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.models.ArtistHeader;
import io.zenderen.zenderen.models.Playlist;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The voice card tab from the bottom bar, with the stand-in's two voice card artists:
 * Aria Stone (2 cards, 1 collected) and The Parallels (3 cards, 1 collected).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class VoiceCardsTest {
    private BackendStore store;
    private MainActivity main;

    @Before
    public void up() throws Exception {
        // The main screens of earlier tests in this JVM still observe the item the players show;
        // a new process has none of them.
        AppHost.clearNowPlaying();
        store = AppHost.startBackend().store;
        store.addSmartAlbum(502, 72, "The Parallels", "2024-06-01", "GF50200001", "Hello", "Drive safe", "See you");
        store.findByEmail("demo@example.com").collected.add(50101);
        store.findByEmail("demo@example.com").collected.add(50202);
    }

    @After
    public void down() throws Exception {
        AppHost.endPlayback();
    }

    /** The main screen, signed in as demo, with the voice tab tapped. */
    private VoiceCardMainFragment voiceTab() throws Exception {
        main = AppHost.launch();
        AppHost.loggedIn("demo@example.com", "password1");
        AppHost.tab(main, R.id.nav_home_artist_galleryHome);
        return AppHost.shown(main, R.id.mainFragmentContainerView);
    }

    private <T extends androidx.fragment.app.Fragment> T tap(View view) throws Exception {
        AppHost.finger(view, 0.5f);
        AppHost.settle();
        return AppHost.shown(main, R.id.mainFragmentContainerView);
    }

    @Test
    public void theVoiceTabLeadsToAnArtistsVoiceBookAndItsSavedCards() throws Exception {
        VoiceCardMainFragment voice = voiceTab();
        AppHost.shot(main, "voice-1-tab");
        assertEquals(2, voice.binding.singlePager.getAdapter().getItemCount());
        assertEquals(2, voice.binding.rankContainer.getChildCount());
        assertEquals(2, voice.binding.folderContainer.getChildCount() + ((ViewGroup) voice.binding.folderContainer.getChildAt(0)).getChildCount() - 1);

        VoiceBookFragment book = tap(voice.binding.rankContainer.getChildAt(0));
        AppHost.shot(main, "voice-2-book");
        assertEquals("Aria Stone", book.binding.subtitleText.getText().toString());
        assertEquals("1", book.binding.labelOne.getText().toString());
        assertEquals("2", book.binding.labelTwo.getText().toString());
        assertEquals(2, book.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(1, book.savedVoiceBooks.size());

        AppHost.finger(book.binding.tabLayout.getTabAt(1).view, 0.5f);
        AppHost.settle();
        assertEquals(1, book.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(50101, ((Playlist) book.voiceBooks.get(0)).cardNo);

        // Playing the saved cards stores them as the member's voice playlist and opens the voice
        // player on the first.
        AppHost.finger(book.binding.rootLayout, 0.5f);
        AppHost.settle();
        io.zenderen.zenderen.models.PlaybackInfo playing = ((io.zenderen.zenderen.models.DetailResponse) app.viewmodel.UserSession.getData().getValue()).playbackInfo;
        assertEquals("VOICE", playing.playlistType);
        assertEquals(((Playlist) book.savedVoiceBooks.get(0)).id, playing.albumNo);
        app.ui3.VoicePlayerFragment player = (app.ui3.VoicePlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        AppHost.shot(main, "voice-6-player");
        // The card's one caption line stays the shown line up to the very end of the sound.
        assertEquals(1, player.lyricLines.size());
        assertEquals(0, player.findLyricIndex(player.lyricLines.get(0).endTime));

        // A finger on the seek bar, clear of the bottom bar, moves the card's sound to that part
        // of it (the playback threads held, as the host plays a minute of sound in a moment).
        androidx.media3.exoplayer.ExoPlayer sound = player.primaryPlayer;
        android.os.Looper[] playback = {sound.getPlaybackLooper(), player.secondaryPlayer.getPlaybackLooper()};
        AppHost.hold(playback);
        try {
            float share = AppHost.seek(player.seekBar, sound.getCurrentPosition() < sound.getDuration() / 2 ? 0.75f : 0.25f);
            assertEquals(sound.getDuration() * share, sound.getCurrentPosition(), sound.getDuration() / 20);
        } finally {
            for (android.os.Looper thread : playback) org.robolectric.Shadows.shadowOf(thread).unPause();
        }

        // Back makes the player small: its mini player stands above the bottom bar with the page
        // shown above it, and a finger on it opens the player again.
        main.onBackPressed();
        AppHost.miniPlayer(main, player, "voice-9-mini-player");
    }

    @Test
    public void theArtistListsShowEveryArtistAndTheMembersOwn() throws Exception {
        VoiceCardMainFragment voice = voiceTab();
        VoiceAllArtistListFragment all = tap(voice.binding.leftIcon);
        AppHost.shot(main, "voice-3-all-artists");
        List<String> names = new ArrayList<>();
        for (Object artist : all.artists) names.add(((ArtistHeader) artist).artistName + " " + ((ArtistHeader) artist).totalCount);
        assertEquals("[Aria Stone 2, The Parallels 3]", names.toString());
        assertEquals(2, all.binding.listView.getAdapter().getItemCount());

        main.onBackPressed();
        AppHost.settle();
        voice = AppHost.shown(main, R.id.mainFragmentContainerView);
        VoiceMyArtistListFragment mine = tap(voice.binding.rightIcon);
        AppHost.shot(main, "voice-4-my-artists");
        assertEquals("2", mine.binding.countText.getText().toString());
        assertEquals(1, ((ArtistHeader) mine.artistItems.get(1)).samples.size());

        main.onBackPressed();
        AppHost.settle();
        voice = AppHost.shown(main, R.id.mainFragmentContainerView);
        VoiceBookFragment book = tap(voice.binding.rankContainer.getChildAt(0));
        AppHost.finger(book.binding.rowTwo, 0.5f);
        AppHost.settle();
        app.ui2.SheetFragment sheet = (app.ui2.SheetFragment) book.getChildFragmentManager().findFragmentByTag("VoiceMyArtistListDialog");
        assertEquals("2", sheet.binding.countText.getText().toString());
        assertEquals(2, sheet.binding.recyclerView.getAdapter().getItemCount());
    }

    /** Edit switched on before the member's artists have come: they come in edit mode, where a finger on a row opens nothing. */
    @Test
    public void theMembersArtistsComingAfterEditWasSwitchedOnComeInEditMode() throws Exception {
        VoiceCardMainFragment voice = voiceTab();
        VoiceMyArtistListFragment mine;
        // A slow network: the stand-in answers nothing while the test holds its store.
        synchronized (store) {
            mine = tap(voice.binding.rightIcon);
            AppHost.finger(mine.binding.centerPanel, 0.5f);
        }
        AppHost.settle();
        assertEquals(View.VISIBLE, mine.binding.rightPanel.getVisibility());
        // The first row's button stands low, under the bottom bar, until a finger scrolls the list.
        AppHost.drag(mine.binding.itemList, mine.binding.itemList.getHeight());
        AppHost.finger(((app.adapter.TrackViewHolder) mine.binding.itemList.findViewHolderForAdapterPosition(0)).binding.menuButton, 0.5f);
        AppHost.settle();
        assertTrue(mine == AppHost.shown(main, R.id.mainFragmentContainerView));
    }

    @Test
    public void aVoiceBookFolderOpensTheArtistsHome() throws Exception {
        VoiceCardMainFragment voice = voiceTab();
        ViewGroup folder = (ViewGroup) ((ViewGroup) voice.binding.folderContainer.getChildAt(0)).getChildAt(1);
        VoiceArtistHomeFragment home = tap(folder.getChildAt(0));
        AppHost.shot(main, "voice-5-artist-home");
        assertEquals("The Parallels", home.binding.nameText.getText().toString());
        assertEquals("Voice cards of The Parallels", home.binding.infoText.getText().toString());
        assertEquals("1", home.binding.albumCountText.getText().toString());
        assertEquals(3, home.photos.size());
        assertEquals(View.GONE, home.binding.emptyView.getVisibility());
    }

    /**
     * With sample cards on offer the tab shows them in the card pager instead of the banners: the
     * list is tripled and the middle copy's first card is selected.
     */
    @Test
    public void sampleCardsFillTheCardPagerWithTheMiddleCopySelected() throws Exception {
        store.smartAlbums.get(501).cards.get(0).sample = true;
        store.smartAlbums.get(502).cards.get(2).sample = true;
        VoiceCardMainFragment voice = voiceTab();
        assertEquals(View.VISIBLE, voice.binding.cardPager.getVisibility());
        assertEquals(6, voice.pagerItems.size());
        assertEquals(2, voice.binding.cardPager.getCurrentItem());
        assertTrue(((Playlist) voice.pagerItems.get(2)).selected);
        assertEquals(50101, ((Playlist) voice.pagerItems.get(2)).cardNo);
    }

    /**
     * The voice tab's back button opens the voice card choice sheet; its close button closes it,
     * and its all-artists row opens the list of every artist.
     */
    @Test
    public void theVoiceCardChoiceSheetClosesWithItsCloseButton() throws Exception {
        voiceTab();
        assertEquals(View.VISIBLE, main.mainBinding.backButton.getVisibility());
        AppHost.finger(main.mainBinding.backButton, 0.5f);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        AppHost.finger(sheet.findViewById(R.id.btn_close), 0.5f);
        assertFalse(sheet.isShowing());

        AppHost.finger(main.mainBinding.backButton, 0.5f);
        sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppHost.settle();
        AppHost.shot(main, "voice-7-card-choice");
        AppHost.finger(sheet.findViewById(R.id.voicecardMenuLeftPanel), 0.5f);
        AppHost.settle();
        assertFalse(sheet.isShowing());
        assertTrue(AppHost.shown(main, R.id.mainFragmentContainerView) instanceof VoiceAllArtistListFragment);
    }

    /** The voice book's sort sheet: its second option asks the server for the newest cards first. */
    @Test
    public void theSortSheetReordersTheVoiceBook() throws Exception {
        VoiceCardMainFragment voice = voiceTab();
        VoiceBookFragment book = tap(voice.binding.rankContainer.getChildAt(1));
        assertEquals(50201, ((Playlist) book.voiceBooks.get(0)).cardNo);
        AppHost.finger(book.binding.rowFour, 0.5f);
        com.google.android.material.bottomsheet.BottomSheetDialog sheet =
                (com.google.android.material.bottomsheet.BottomSheetDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppHost.settle();
        AppHost.shot(main, "voice-8-sort-sheet");
        ViewGroup options = sheet.findViewById(2131362096);
        AppHost.finger(options.getChildAt(1), 0.5f);
        AppHost.settle();
        assertEquals("new", book.displayMode);
        assertEquals("Newest first", book.binding.tabText.getText().toString());
        assertEquals(50203, ((Playlist) book.voiceBooks.get(0)).cardNo);
    }
}
