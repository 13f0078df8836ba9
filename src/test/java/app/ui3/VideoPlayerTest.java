package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import api.server.BackendStore;
import app.adapter.ContentViewHolder;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaybackInfo;
import java.util.List;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The video player: a member opens an album's cards from a push notice; the card pager's "PC view"
 * tag shows the code that opens the video card on a PC; the card's play button puts it into the
 * stored video playlist and plays it in the video player (PlayerVideoFragment), which asks for a
 * PC code too (a finger's choice in its sheet), takes a finger's taps (a double tap on the
 * picture's forward part forwards), takes a speed from its settings sheet, goes full screen over
 * the app bar with the card's chapters and subtitles, and into picture-in-picture when the member
 * leaves the app. A second video card already in the playlist
 * plays after the prompt that asks about it, and the player's next button moves on to the other.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class VideoPlayerTest {
    private BackendStore store;
    private MainActivity main;
    private androidx.lifecycle.MutableLiveData pipBefore;
    /** The video player's playback thread, held still by the test that pauses it. */
    private android.os.Looper playback;

    @Before
    public void up() throws Exception {
        pipBefore = app.viewmodel.UserSession.pipLive;
        store = AppHost.startBackend().store;
        AppHost.online();
        AppHost.installProviders();
    }

    /**
     * Ends what the video player leaves in process-wide state: its player, cast objects, mini-player
     * state and the time of the last handled click (the clock starts again with each test).
     */
    @After
    public void down() throws Exception {
        if (playback != null) org.robolectric.Shadows.shadowOf(playback).unPause();
        io.zenderen.zenderen.common.AppController.instance.releasePlayer();
        viewmodel.PlayerStateHolder.collapsed = null;
        app.cast.CastManager.instance = null;
        com.google.android.gms.cast.framework.CastButtonFactory.mediaRouteButtons.clear();
        util.AppUtils.lastClickTime = 0;
        app.viewmodel.UserSession.pipLive = pipBefore;
        AppHost.endPlayback();
    }

    @Test
    public void aVideoCardGivesItsPcCodePlaysGoesFullScreenWithChaptersAndSubtitlesAndPictureInPicture() throws Exception {
        BackendStore.Card video = store.addVideo(store.albums.get(1001), "Live clip");
        openCards(video);
        // The card pager's "PC view" tag: the code player/authCode gave out for the card shows.
        SwiperFragment swiper = AppHost.shown(main, R.id.mainFragmentContainerView);
        for (int i = 0; i < swiper.binding.tagRow.getChildCount(); i++) {
            android.view.View tag = swiper.binding.tagRow.getChildAt(i);
            if (tag instanceof android.view.ViewGroup && ((TextView) ((android.view.ViewGroup) tag).getChildAt(1)).getText().equals(main.getString(R.string.swiper_put_4))) {
                AppHost.finger(tag, 0.5f);
            }
        }
        AppHost.settle();
        assertShowsCode(video);
        tapPlay();
        PlayerVideoFragment player = (PlayerVideoFragment) main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);

        // The card goes into the stored video playlist and plays in the video player.
        List<?> playlist = (List<?>) player.libraryViewModel.getPlaylist("VIDEO").getValue();
        assertEquals(1, playlist.size());
        assertEquals(video.no, ((PlaybackInfo) playlist.get(0)).cardId);
        assertEquals("Live clip", player.binding.miniTitle.getText().toString());
        assertEquals(store.baseUrl + "media/video/1001/" + video.no + ".mp4",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        AppHost.shot(main, "player-video");

        // The player's "watch on PC", a finger's choice in the sheet its language button opens: a
        // new code for the card shows.
        AppHost.finger(player.binding.languageButton, 0.5f);
        Dialog cast = ShadowDialog.getLatestDialog();
        AppHost.shot(main, "player-video-cast");
        AppHost.finger(cast.findViewById(R.id.videoplayerCastRightPanel), 0.5f);
        AppHost.settle();
        assertShowsCode(video);

        // A finger on the seek bar at half its width takes the video to half its length; the
        // controller's previous button takes the card back to its start from past its first
        // three seconds (before them it goes to the playlist's last card); a finger on the
        // picture's forward part: the first tap reaches the player's tap handling (handleTap),
        // the second, at once, forwards ten seconds. The playback thread is held still, so only
        // the bar, the buttons and the taps move the position; it is held once the video is ready
        // (its length known, which a slower machine reaches later, and its seek bar enabled, as
        // it is not while the video loads), as the forward part goes by the length.
        AppHost.listenUntil(() -> player.getDuration() > 0 && player.binding.seekBar.isEnabled());
        playback = player.player.getPlaybackLooper();
        org.robolectric.Shadows.shadowOf(playback).pause();
        // The controller, which hides itself a few seconds after it shows, is shown for the finger.
        player.binding.playerView.showController();
        AppHost.finger(player.binding.seekBar, 0.5f);
        assertEquals(player.getDuration() / 2, player.getCurrentPosition(), player.getDuration() / 50);
        player.player.seekTo(5000);
        AppHost.finger(player.prevButton, 0.5f);
        AppHost.finger(player.binding.forwardArea, 0.8f);
        AppHost.finger(player.binding.forwardArea, 0.8f);
        assertEquals(10000, player.getCurrentPosition());
        org.robolectric.Shadows.shadowOf(playback).unPause();
        playback = null;

        // The player's settings sheet (its speed button): "Playback speed" opens the speeds, and
        // a finger on X 1.5 sets the player's speed.
        AppHost.finger(player.binding.speedButton, 0.5f);
        Dialog settings = ShadowDialog.getLatestDialog();
        AppHost.shot(main, "player-video-settings");
        AppHost.finger(settings.findViewById(R.id.topLayout), 0.5f);
        Dialog speeds = ShadowDialog.getLatestDialog();
        AppHost.shot(main, "player-video-speeds");
        android.view.ViewGroup rows = speeds.findViewById(R.id.cardaddHeaderLayout);
        AppHost.finger(rows.getChildAt(PlayerVideoFragment.playbackSpeeds.indexOf(1.5)), 0.5f);
        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0f);

        // The expanded player lies over the app bar: its collapse button makes it the mini player,
        // the toolbar's drawer button opens (and unlocks) the drawer, back closes it, and a finger
        // on the mini player's title opens the player again.
        AppHost.finger(player.binding.backButton, 0.5f);
        AppHost.moveTo(main, player.binding.motionLayout, 1f);
        AppHost.finger(main.mainBinding.closeButton, 0.5f);
        AppHost.frames(main);
        assertTrue(main.mainBinding.drawerLayout.isDrawerOpen(Gravity.START));
        main.onBackPressed();
        AppHost.frames(main);
        AppHost.finger(player.binding.titleInfo, 0.5f);
        AppHost.moveTo(main, player.binding.motionLayout, 0f);
        // Full screen by a finger on its button: the app bar goes and the drawer, which the
        // toolbar's drawer button unlocked, is locked; its chapter list: the card's chapters from
        // content/card/video_chapter.
        AppHost.finger(player.binding.shareButton, 0.8f);
        AppHost.settle();
        assertTrue(player.isFullscreen);
        assertFalse(main.mainBinding.appBar.isShown());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, main.mainBinding.drawerLayout.getDrawerLockMode(Gravity.START));
        AppHost.finger(player.binding.chapterButton, 0.5f);
        Dialog chapters = ShadowDialog.getLatestDialog();
        assertEquals("(2)", ((TextView) chapters.findViewById(2131362986)).getText().toString());
        assertEquals("Live clip opening", ((io.zenderen.zenderen.models.Chapter) player.chapters.get(0)).title);
        AppHost.shot(main, "player-video-chapters");
        chapters.dismiss();
        // A finger's double tap on the picture's forward part forwards ten seconds in full screen
        // too, the playback thread held still again.
        playback = player.player.getPlaybackLooper();
        org.robolectric.Shadows.shadowOf(playback).pause();
        player.player.seekTo(5000);
        AppHost.finger(player.binding.forwardArea, 0.8f);
        AppHost.finger(player.binding.forwardArea, 0.8f);
        assertEquals(15000, player.getCurrentPosition());
        org.robolectric.Shadows.shadowOf(playback).unPause();
        playback = null;
        // Its subtitles: the cues content/card/subtitle gave in the player's language.
        assertEquals("Live clip (" + player.language + ")", ((io.zenderen.zenderen.models.SubtitleCue) player.subtitleCues.get(0)).text);

        // Leaving the app while the video plays (again, once it has loaded from fifteen seconds on):
        // picture-in-picture, the player laid out for it.
        AppHost.listenUntil(player.player::isPlaying);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(main);
        assertTrue(main.isInPictureInPictureMode());
        main.onPictureInPictureModeChanged(true, main.getResources().getConfiguration());
        assertTrue(player.isInPictureInPicture);

        // Back in the app, the back button leaves full screen: the app bar and the drawer are back.
        main.onPictureInPictureModeChanged(false, main.getResources().getConfiguration());
        main.onBackPressed();
        assertFalse(player.isFullscreen);
        assertTrue(main.mainBinding.appBar.isShown());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, main.mainBinding.drawerLayout.getDrawerLockMode(Gravity.START));
    }

    @Test
    public void theSecondVideoCardPlaysAfterThePromptAndTheNextCardTakesItsPlace() throws Exception {
        BackendStore.Card first = store.addVideo(store.albums.get(1001), "Live clip");
        BackendStore.Card second = store.addVideo(store.albums.get(1001), "Stage clip");
        PlayerVideoFragment player = play(first);
        // The test's sound plays out at once, so the player would run on through the playlist:
        // its playback thread is held still, and the player moves only as the member makes it.
        playback = player.player.getPlaybackLooper();
        org.robolectric.Shadows.shadowOf(playback).pause();
        settlePlayer();
        // The second video card, already in the playlist with the first: the prompt (EntryDialog)
        // shows, and its positive button plays the card. The expanded player lies over the card:
        // its collapse button first makes it the mini player.
        AppHost.finger(player.binding.backButton, 0.5f);
        AppHost.moveTo(main, player.binding.motionLayout, 1f);
        AppHost.shot(main, "player-video-mini");
        SwiperFragment swiper = AppHost.shown(main, R.id.mainFragmentContainerView);
        AppHost.swipe(swiper.binding.pager, swiper.binding.pager.getWidth() * 3 / 4);
        AppHost.finger(shownCard().binding.likeButton, 0.5f);
        AppHost.confirm("DUPLICATE_CONTENT");
        settlePlayer();
        app.ui2.EntryDialog prompt = (app.ui2.EntryDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        AppHost.shot(main, "player-video-prompt");
        AppHost.finger(((app.databinding.DialogBaseBinding) prompt.binding).positiveButton, 0.5f);
        assertFalse(prompt.isShowing());
        settlePlayer();
        assertPlaysWithItsPcCode(player, second, "Stage clip");

        // A finger on the mini player's title opens the player again; its controller is shown for
        // the finger, as above.
        AppHost.finger(player.binding.titleInfo, 0.5f);
        AppHost.moveTo(main, player.binding.motionLayout, 0f);
        player.binding.playerView.showController();
        // The player's next button: the first card takes its place, title, file and PC code.
        AppHost.finger(player.nextButton, 0.5f);
        settlePlayer();
        assertPlaysWithItsPcCode(player, first, "Live clip");
    }

    /** The player shows the card's title, plays its file, and its "watch on PC" gives the card's code. */
    private void assertPlaysWithItsPcCode(PlayerVideoFragment player, BackendStore.Card video, String title) throws Exception {
        assertEquals(title, player.binding.miniTitle.getText().toString());
        assertEquals(store.baseUrl + "media/video/1001/" + video.no + ".mp4",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        AppHost.finger(player.binding.languageButton, 0.5f);
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.videoplayerCastRightPanel), 0.5f);
        AppHost.settle();
        assertShowsCode(video);
    }

    /** Lets the player's requests and services run for about six seconds of app time. */
    private void settlePlayer() throws Exception {
        for (int i = 0; i < 3; i++) {
            AppHost.settle();
            AppHost.runServices();
        }
    }

    @Test
    public void aCardNotForPcAndCastWithoutADeviceShowTheirNoticesAndAskNothing() throws Exception {
        BackendStore.Card video = store.addVideo(store.albums.get(1001), "Live clip");
        video.pcVideo = false;
        PlayerVideoFragment player = play(video);

        AppHost.finger(player.binding.languageButton, 0.5f);
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.videoplayerCastRightPanel), 0.5f);
        assertEquals(main.getString(R.string.player_click_toast_2), ShadowToast.getTextOfLatestToast());
        AppHost.settle();
        AppHost.finger(player.binding.languageButton, 0.5f);
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.videoplayerCastLeftPanel), 0.5f);
        assertEquals(main.getString(R.string.player_click_toast), ShadowToast.getTextOfLatestToast());
        AppHost.settle();
        assertTrue(store.authCodes.isEmpty());
    }

    @Test
    public void aCardTheServerNoLongerHasLeavesThePlaylistWithTheNotice() throws Exception {
        BackendStore.Card video = store.addVideo(store.albums.get(1001), "Live clip");
        openCards(video);
        // The card is gone from the server between the pager's list and the player's detail.
        store.albums.get(1001).videos.remove(video);
        tapPlay();

        assertEquals(main.getString(R.string.player_video_toast), ShadowToast.getTextOfLatestToast());
        app.zenderen.util.ContentRepository stored = new androidx.lifecycle.ViewModelProvider(main).get(app.zenderen.util.ContentRepository.class);
        assertTrue(((List<?>) stored.getPlaylist("VIDEO").getValue()).isEmpty());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        assertFalse(shown instanceof PlayerVideoFragment);
    }

    /** The last code player/authCode gave out is for the card, and its dialog shows it; the dialog is closed. */
    private void assertShowsCode(BackendStore.Card video) {
        Map.Entry<String, Map<String, Object>> code = null;
        for (Map.Entry<String, Map<String, Object>> entry : store.authCodes.entrySet()) code = entry;
        assertEquals(video.no, code.getValue().get("card_no"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(code.getKey(), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.dismiss();
    }

    /** Opens the card's album in the card pager and taps the card's play button: the video player that opens. */
    private PlayerVideoFragment play(BackendStore.Card video) throws Exception {
        openCards(video);
        tapPlay();
        Fragment player = main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        assertTrue(player instanceof PlayerVideoFragment);
        return (PlayerVideoFragment) player;
    }

    /** A signed-in member opens the card from a push notice: the card pager shows it. */
    private void openCards(BackendStore.Card video) throws Exception {
        BackendStore.Member member = store.findByEmail("demo@example.com");
        AppHost.loggedIn(member.email, member.password);
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("data", "{\"page\":\"CARD\",\"push_no\":7,\"album_no\":1001,\"card_no\":" + video.no + "}");
        main = AppHost.launchFrom(notice);
        MediaItem item = shownCard().items.get(shownCard().getBindingAdapterPosition());
        assertEquals(video.no, item.cardNo);
        assertEquals("DVD", item.type);
    }

    /** Taps the shown card's play button (after the duplicate notice) and lets the play run. */
    private void tapPlay() throws Exception {
        AppHost.finger(shownCard().binding.likeButton, 0.5f);
        AppHost.confirm("DUPLICATE_CONTENT");
        settlePlayer();
    }

    private ContentViewHolder shownCard() {
        SwiperFragment swiper = AppHost.shown(main, R.id.mainFragmentContainerView);
        RecyclerView pages = (RecyclerView) swiper.binding.pager.getChildAt(0);
        return (ContentViewHolder) pages.findViewHolderForAdapterPosition(swiper.binding.pager.getCurrentItem());
    }
}
