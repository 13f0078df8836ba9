package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;
import api.server.BackendServer;
import api.server.BackendStore;
import app.adapter.ContentViewHolder;
import app.player.UserPrefs;
import app.ui2.ConfirmDialog;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.MediaItem;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The audio player: a member opens an album's cards from a push notice, plays a card's track (the
 * album is downloaded first, then the music service plays it) and uses the player's controls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AudioPlayerTest {
    private BackendStore store;

    @Before
    public void up() throws Exception {
        store = AppHost.startBackend().store;
        AppHost.online();
        startProviders();
    }

    @After
    public void down() throws Exception {
        AppHost.stopBackend();
    }

    @Test
    public void aCardsTrackPlaysInTheMusicServiceAndItsPlayIsLogged() throws Exception {
        MainActivity main = openCards(1001);
        ContentViewHolder card = shownCard(main);
        MediaItem item = card.items.get(card.getBindingAdapterPosition());

        playCard(card);

        AudioPlayerFragment player = (AudioPlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        ExoPlayer music = AppController.instance.musicPlayer;
        assertTrue(music.isPlaying());
        assertEquals(4, music.getMediaItemCount());
        assertEquals(store.baseUrl + "media/album/1001/" + item.cardNo + ".m4a", music.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(item.title, player.titleText.getText().toString());
        assertTrue(main.musicService.foregroundStarted);
        AppHost.shot(main, "player-audio");
        listen(1500);
        player.nextButton.performClick();
        AppHost.settle();
        assertEquals(1, music.getCurrentMediaItemIndex());

        Map<String, Object> log = store.playLogs.get(0);
        assertEquals(1001, log.get("album_no"));
        assertEquals(item.cardNo, log.get("card_no"));
        assertEquals(store.findByEmail("demo@example.com").no, log.get("member_no"));
    }

    /**
     * The demo member, signed in on this device earlier (the stand-in keeps the session, the app
     * its key), taps a push notice about an album's cards: the launcher opens the card pager.
     */
    private MainActivity openCards(int albumNo) throws Exception {
        BackendStore.Member member = store.findByEmail("demo@example.com");
        Map<?, ?> info = (Map<?, ?>) ((Map<?, ?>) store.login(member.email, member.password, util.AppUtils.getDeviceId(), "", "Robolectric").data).get("info");
        UserPrefs.saveLoginInfo(member.email, member.no, (String) info.get("private"));
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("data", "{\"page\":\"CARD\",\"push_no\":7,\"album_no\":" + albumNo + ",\"card_no\":0}");
        MainActivity main = AppHost.launchFrom(notice);
        assertTrue(AppHost.shown(main, R.id.mainFragmentContainerView) instanceof SwiperFragment);
        return main;
    }

    /**
     * Creates the content providers of the app's manifest, as the system does when the app's
     * process starts (FirebaseInitProvider makes the default FirebaseApp that the main screen asks
     * for its push token).
     */
    @SuppressWarnings("unchecked")
    static void startProviders() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            org.robolectric.Robolectric.setupContentProvider((Class<android.content.ContentProvider>) Class.forName(info.name), info.authority);
        }
    }

    /** The card the pager shows. */
    static ContentViewHolder shownCard(MainActivity main) {
        SwiperFragment swiper = AppHost.shown(main, R.id.mainFragmentContainerView);
        RecyclerView pages = (RecyclerView) swiper.binding.pager.getChildAt(0);
        return (ContentViewHolder) pages.findViewHolderForAdapterPosition(swiper.binding.pager.getCurrentItem());
    }

    /**
     * Taps the card's play button: the first time the album is downloaded (the duplicate notice
     * and the mobile-data question answered yes), the next tap plays it.
     */
    static void playCard(ContentViewHolder card) throws Exception {
        card.binding.movieButton.performClick();
        confirm("DUPLICATE_CONTENT");
        AppHost.settle();
        confirm("ALBUM_DOWNLOAD");
        for (int i = 0; i < 3; i++) {
            AppHost.runServices();
            AppHost.settle();
        }
        card.binding.movieButton.performClick();
        for (int i = 0; i < 300 && !AppController.instance.musicPlayer.isPlaying(); i++) {
            Thread.sleep(5);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            AppHost.runServices();
        }
    }

    /** Lets the music play on for this many milliseconds of the app's time. */
    static void listen(int millis) throws Exception {
        for (int i = 0; i < millis / 100; i++) {
            Thread.sleep(5);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /** Answers the confirmation dialog of this type with its button, when it shows. */
    static void confirm(String type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof ConfirmDialog && dialog.isShowing() && type.equals(((ConfirmDialog) dialog).type)) {
            ((ConfirmDialog) dialog).binding.editButton.performClick();
        }
    }
}
