package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.ThumbnailViewHolder;
import api.server.BackendStore;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.QrScanActivity;
import io.zenderen.zenderen.fragment.AlbumListFragment;
import io.zenderen.zenderen.fragment.VoiceCardMainFragment;
import java.util.List;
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
 * The smart photo card player (VoicePlayerFragment), reached as a member reaches it: the QR code
 * printed on a card (or on a gift), scanned from the main screen's register sheet, or from the
 * player's own scan button once the Voice tab's sample card plays. The stand-in's cards: Aria
 * Stone's Good Morning (50101, serial SP50101) and Good Night (50102), gift GF50100001.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SmartPhotoCardPlayerTest {
    private BackendStore store;
    private MainActivity main;

    @Before
    public void up() throws Exception {
        store = AppHost.startBackend().store;
        // No home popup stands over the player the fingers tap.
        store.popups.clear();
        AppHost.loggedIn("demo@example.com", "password1");
    }

    @After
    public void down() throws Exception {
        AppHost.clearAppData();
        AppHost.clearNowPlaying();
        AppHost.releaseMediaSession();
        AppHost.stopBackend();
    }

    /** Scans the code from the main screen's register sheet and returns to the main screen; gives the player shown. */
    private Fragment scan(String code) throws Exception {
        AppHost.cameraAllowed();
        main = AppHost.launch();
        AlbumListFragment home = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.finger(home.binding.headerLayout, 0.5f);
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.fourthBox), 0.5f);
        QrScanActivity qr = AppHost.follow(main);
        AppHost.showCode(qr.binding.barcodeScanner.getBarcodeView(), code);
        assertTrue(qr.isFinishing());
        AppHost.back(qr, main);
        AppHost.frames(main);
        return main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
    }

    @Test
    public void aScannedCardPlaysInTheSmartPhotoCardPlayerWithItsLyric() throws Exception {
        VoicePlayerFragment player = (VoicePlayerFragment) scan("https://n1.albumhub.example/b/SP50101");
        AppHost.shot(main, "smart-1-mini-player");
        assertEquals("NO.50101", player.binding.albumText.getText().toString());
        assertEquals(List.of("ko_kr", "en_us"), player.languageList);
        assertEquals("Good Morning", player.binding.lyricsText.getText().toString());
        assertEquals(1.0f, player.expandLayout.getProgress(), 0f);
        // The mini player's second line, the card's number, stands whole inside the window.
        android.widget.TextView number = player.binding.albumText;
        android.graphics.Rect shown = new android.graphics.Rect();
        number.getGlobalVisibleRect(shown);
        assertEquals(number.getTotalPaddingTop() + number.getLayout().getHeight() + number.getTotalPaddingBottom(), shown.height());

        // A finger on the toolbar's drawer button, at the screen's top above the mini player,
        // opens the drawer; the back key closes it.
        AppHost.finger(main.mainBinding.closeButton, 0.5f);
        AppHost.frames(main);
        assertTrue(main.mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START));
        main.onBackPressed();
        AppHost.frames(main);

        // The mini player's card opens the player full.
        AppHost.finger(player.cardPanel, 0.5f);
        AppHost.settle();
        AppHost.moveTo(main, player.expandLayout, 0f);
        AppHost.shot(main, "smart-2-player");

        // The share button opens the card's sheet.
        AppHost.finger(player.binding.shareIcon, 0.5f);
        AppHost.settle();
        android.app.Dialog more = ShadowDialog.getLatestDialog();
        AppHost.shot(main, "smart-3-more-sheet");
        // Its collect row (the sheet scrolls to it) asks first, as the collect button does; the
        // ask's close button leaves the card out of the voice book.
        AppHost.finger(more.findViewById(R.id.voicecardMorePanel13), 0.5f);
        AppHost.settle();
        assertFalse(more.isShowing());
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        AppHost.finger(ask.findViewById(R.id.backButton), 0.5f);
        AppHost.settle();
        assertFalse(ask.isShowing());
        assertTrue(store.findByEmail("demo@example.com").collected.isEmpty());

        // A finger on the card's number (a text over the card's picture that takes no click) reaches
        // the motion layout's own touch code, and the player stays as it is.
        AppHost.finger(player.binding.albumText, 0.5f);
        AppHost.settle();
        assertTrue(player.isAdded());
        assertEquals(0.0f, player.expandLayout.getProgress(), 0f);
    }

    /** A code of no card shows the code's message and opens no player. */
    @Test
    public void aCodeOfNoCardSaysSo() throws Exception {
        Fragment player = scan("https://n1.albumhub.example/b/SP99999");
        assertEquals(main.getString(R.string.toast_recenf), ShadowToast.getTextOfLatestToast());
        assertFalse(player instanceof VoicePlayerFragment);
    }

    /** A gift's code gives the member every card of its album and plays the album's first card. */
    @Test
    public void aGiftsCodeCollectsItsAlbumAndPlaysItsFirstCard() throws Exception {
        assertFalse(store.findByEmail("demo@example.com").collected.contains(50102));
        VoicePlayerFragment player = (VoicePlayerFragment) scan("https://n1.albumhub.example/d/GF50100001");
        assertEquals("NO.50101", player.binding.albumText.getText().toString());
        assertTrue(store.findByEmail("demo@example.com").collected.containsAll(List.of(50101, 50102)));
    }

    /**
     * The player's collect button on the Voice tab, with the bottom bar shown: a member with no card
     * yet plays the tab's sample card and scans the code of a card with the player's scan button;
     * the member's first card asks first (the sheet), then the card goes into the member's voice
     * book; a card already there shows the server's message.
     */
    @Test
    public void theCollectButtonPutsTheScannedCardInTheVoiceBook() throws Exception {
        // The service offers Good Night as a sample card.
        store.smartAlbums.get(501).cards.get(1).sample = true;
        AppHost.cameraAllowed();
        main = AppHost.launch();
        AppHost.tab(main, R.id.nav_home_artist_galleryHome);
        // A finger on the card pager's selected sample card plays it in the voice card player.
        VoiceCardMainFragment voice = AppHost.shown(main, R.id.mainFragmentContainerView);
        RecyclerView cards = (RecyclerView) voice.binding.cardPager.getChildAt(0);
        AppHost.finger(((ThumbnailViewHolder) cards.findViewHolderForAdapterPosition(voice.binding.cardPager.getCurrentItem())).binding.infoLayout, 0.5f);
        AppHost.settle();
        VoicePlayerFragment player = (VoicePlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        // The players' playback threads are held still until the end: the host plays a card's
        // sound in under a second, and the scanned card's captions, which load meanwhile, would
        // meet the player anywhere in its sound, its very end included.
        android.os.Looper[] playback = {player.primaryPlayer.getPlaybackLooper(), player.secondaryPlayer.getPlaybackLooper()};
        for (android.os.Looper thread : playback) org.robolectric.Shadows.shadowOf(thread).pause();
        // The player's scan button reads a card's code; the player shows that card.
        AppHost.finger(player.binding.lyricsIcon, 0.5f);
        QrScanActivity qr = AppHost.follow(main);
        AppHost.showCode(qr.binding.barcodeScanner.getBarcodeView(), "https://n1.albumhub.example/b/SP50101");
        AppHost.back(qr, main);
        assertEquals(50101, player.playlistInfo.cardNo);
        // The loaded card hides the player's controls; a finger on the player's main part (the
        // card's picture) toggles them, hiding then showing the collect button.
        assertEquals(android.view.View.INVISIBLE, player.binding.speedContainer.getVisibility());
        AppHost.finger(player.mainPanel, 0.5f);
        AppHost.settle();
        AppHost.finger(player.mainPanel, 0.5f);
        AppHost.settle();
        assertEquals(android.view.View.VISIBLE, player.binding.speedContainer.getVisibility());
        assertTrue(main.mainBinding.bottomNav.isShown());
        assertEquals(R.id.nav_home_artist_galleryHome, main.mainBinding.bottomNav.getSelectedItemId());
        AppHost.shot(main, "smart-4-collect-button");
        AppHost.finger(player.binding.speedContainer, 0.5f);
        AppHost.settle();
        AppHost.shot(main, "smart-5-collect-sheet");
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.downloadAlbumConfirmFooterLayout), 0.5f);
        AppHost.settle();
        assertEquals(List.of(50101), store.findByEmail("demo@example.com").collected);
        assertTrue(player.playlistInfo.isSaved);

        AppHost.finger(player.binding.speedContainer, 0.5f);
        AppHost.settle();
        assertEquals("This voice card is already in your voice book", ShadowToast.getTextOfLatestToast());
        for (android.os.Looper thread : playback) org.robolectric.Shadows.shadowOf(thread).unPause();
    }
}
