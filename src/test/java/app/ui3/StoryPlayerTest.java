package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;
import api.server.BackendStore;
import app.adapter.ContentViewHolder;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.activity.WebviewActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.DetailResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The story player: an album's story card (story_content), played from the card pager. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StoryPlayerTest {
    private BackendStore store;

    @Before
    public void up() throws Exception {
        AppHost.clearNowPlaying();
        store = AppHost.startBackend().store;
        AppHost.online();
        AppHost.installProviders();
    }

    @After
    public void down() throws Exception {
        AppHost.endPlayback();
    }

    @Test
    public void aStoryCardPlaysInTheStoryPlayerFromItsStart() throws Exception {
        BackendStore.Card story = store.albums.get(1001).cards.get(1);
        story.story = true;
        BackendStore.Member member = store.findByEmail("demo@example.com");
        AppHost.loggedIn(member.email, member.password);
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("data", "{\"page\":\"CARD\",\"push_no\":7,\"album_no\":1001,\"card_no\":" + story.no + "}");
        MainActivity main = AppHost.launchFrom(notice);
        SwiperFragment swiper = AppHost.shown(main, R.id.mainFragmentContainerView);
        RecyclerView pages = (RecyclerView) swiper.binding.pager.getChildAt(0);
        ContentViewHolder card = (ContentViewHolder) pages.findViewHolderForAdapterPosition(swiper.binding.pager.getCurrentItem());
        assertEquals(story.no, card.items.get(card.getBindingAdapterPosition()).cardNo);

        AppHost.downloadFromCard(card.binding.movieButton);
        // The second tap plays it (the panel seeks to the story's start and plays; the host's
        // audio runs faster than a device's, so it may already have played to its end).
        AppHost.finger(card.binding.movieButton, 0.5f);
        for (int i = 0; i < 5; i++) {
            AppHost.runServices();
            AppHost.settle();
        }
        AppHost.shot(main, "player-story");

        // The story player shows the story card, and the music player was handed its stream.
        PlayerVoiceFragment player = (PlayerVoiceFragment) main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        DetailResponse playing = (DetailResponse) app.viewmodel.UserSession.getData().getValue();
        assertEquals("STORY", playing.playbackInfo.mediaType);
        assertEquals(story.no, playing.playbackInfo.cardNo);
        assertEquals(story.title, player.binding.queueText.getText().toString());
        ExoPlayer music = AppController.instance.musicPlayer;
        assertEquals(1, music.getMediaItemCount());
        assertEquals(store.baseUrl + "media/album/1001/" + story.no + ".m4a", music.getCurrentMediaItem().localConfiguration.uri.toString());

        // A finger on the seek bar, through the window, moves the playing story to that part of it;
        // the music and video players' playback threads are held, so the position stays where the
        // finger put it. Held first, the story is played again where it does not play (the host
        // may have played it to its end), as a tap on the play button pauses a playing one.
        android.os.Looper[] playback = {music.getPlaybackLooper(), AppController.instance.videoPlayer.getPlaybackLooper()};
        for (android.os.Looper thread : playback) shadowOf(thread).pause();
        if (!music.isPlaying()) {
            for (android.os.Looper thread : playback) shadowOf(thread).unPause();
            AppHost.finger(player.playButton, 0.5f);
        }
        AppHost.hold(playback);
        try {
            float at = music.getCurrentPosition() < music.getDuration() / 2 ? 0.75f : 0.25f;
            AppHost.finger(player.seekBar, at);
            assertEquals(music.getDuration() * at, music.getCurrentPosition(), music.getDuration() / 20);
        } finally {
            for (android.os.Looper thread : playback) shadowOf(thread).unPause();
        }

        // A finger on the story's picture (it takes no click) reaches the motion layout's own
        // touch code; the expanded player stays open and shows the story.
        assertEquals(0f, player.binding.voiceMotionLayout.getProgress(), 0f);
        AppHost.finger(player.binding.voiceIcon, 0.5f);
        AppHost.settle();
        assertEquals(player, main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container));
        assertEquals(0f, player.binding.voiceMotionLayout.getProgress(), 0f);
        assertEquals(story.title, player.binding.queueText.getText().toString());

        // The menu button opens the sheet, the artist upper-cased at its top; its second row opens the item's detail page.
        AppHost.finger(player.binding.menuButton, 0.5f);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(store.albums.get(1001).artist.toUpperCase(java.util.Locale.ROOT), ((android.widget.TextView) sheet.findViewById(R.id.detailView)).getText().toString());
        AppHost.shot(main, "player-story-menu");
        AppHost.finger(sheet.findViewById(R.id.rightLayout), 0.5f);
        assertFalse(sheet.isShowing());
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("_no=" + player.currentAlbum.mediaNo));

        // The speed button's sheet lists 1.0, 1.2, 1.5, 2.0: 1.5 plays faster and shows "1.5"; 1.0 hides it again.
        AppHost.finger(player.binding.overlayCheck, 0.5f);
        AppHost.finger(((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.actionLayout)).getChildAt(2), 0.5f);
        assertEquals(1.5, player.playbackSpeed, 0.0);
        assertEquals("1.5", player.binding.speedText.getText().toString());
        assertEquals(android.view.View.VISIBLE, player.binding.speedText.getVisibility());
        AppHost.finger(player.binding.overlayCheck, 0.5f);
        AppHost.finger(((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.actionLayout)).getChildAt(0), 0.5f);
        assertEquals(android.view.View.INVISIBLE, player.binding.speedText.getVisibility());
        assertTrue(player.binding.queueText.isShown());

        // The share button saves a picture of the player.
        AppHost.finger(player.binding.shareButton, 0.5f);
        assertTrue(player.fileName.startsWith("Zenderen_Voice_") && player.fileName.endsWith(".png"));
        assertTrue(player.imageFile.length() > 0);

        // The collapse button makes it the mini player, above the bottom bar, with the card pager
        // shown above it; a finger on the mini player's word opens it again.
        AppHost.finger(player.collapseButton, 0.5f);
        AppHost.miniPlayer(main, player, "player-story-mini");
    }
}
