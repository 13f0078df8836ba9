package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import api.server.BackendServer;
import api.server.BackendStore;
import app.adapter.ContentViewHolder;
import app.ui2.ConfirmDialog;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaybackInfo;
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
 * The video player: a member opens an album's cards from a push notice and taps a video card's
 * play button (after the duplicate notice): the card goes into the stored video playlist and the
 * video player (PlayerVideoFragment) opens in the player container.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class VideoPlayerTest {
    private BackendStore store;

    @Before
    public void up() throws Exception {
        store = AppHost.startBackend().store;
        AppHost.online();
        AppHost.installProviders();
    }

    @After
    public void down() throws Exception {
        AudioPlayerTest.endPlayback();
    }

    @Test
    public void aVideoCardPlaysInTheVideoPlayer() throws Exception {
        BackendStore.Card video = store.addVideo(store.albums.get(1001), "Live clip");
        BackendStore.Member member = store.findByEmail("demo@example.com");
        AppHost.loggedIn(member.email, member.password);
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("data", "{\"page\":\"CARD\",\"push_no\":7,\"album_no\":1001,\"card_no\":" + video.no + "}");
        MainActivity main = AppHost.launchFrom(notice);
        SwiperFragment swiper = AppHost.shown(main, R.id.mainFragmentContainerView);
        RecyclerView pages = (RecyclerView) swiper.binding.pager.getChildAt(0);
        ContentViewHolder card = (ContentViewHolder) pages.findViewHolderForAdapterPosition(swiper.binding.pager.getCurrentItem());
        MediaItem item = card.items.get(card.getBindingAdapterPosition());
        assertEquals(video.no, item.cardNo);
        assertEquals("DVD", item.type);

        card.binding.likeButton.performClick();
        confirm("DUPLICATE_CONTENT");
        for (int i = 0; i < 3; i++) {
            AppHost.settle();
            AppHost.runServices();
        }
        // The card goes into the stored video playlist and the video player opens in the
        // player container.
        Fragment player = main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        assertTrue(player instanceof PlayerVideoFragment);
        java.util.List<?> playlist = (java.util.List<?>) ((PlayerVideoFragment) player).libraryViewModel.getPlaylist("VIDEO").getValue();
        assertEquals(1, playlist.size());
        assertEquals(video.no, ((PlaybackInfo) playlist.get(0)).cardId);
        AppHost.shot(main, "player-video");
    }

    /** Answers the confirmation dialog of this type with its button, when it shows. */
    private static void confirm(String type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof ConfirmDialog && dialog.isShowing() && type.equals(((ConfirmDialog) dialog).type)) {
            ((ConfirmDialog) dialog).binding.editButton.performClick();
        }
    }
}
