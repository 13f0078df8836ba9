package io.zenderen.zenderen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import album.link.NavigationController;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;
import api.server.BackendServer;
import api.server.BackendStore;
import app.adapter.AlbumViewHolder3;
import app.adapter.ContentViewHolder;
import app.adapter.ItemClickViewHolder;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.fragment.OfflineAlbumDetailFragment;
import io.zenderen.zenderen.fragment.OfflineAlbumListFragment;
import io.zenderen.zenderen.fragment.OfflinePlayerAudioFragment;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.Album;
import io.zenderen.zenderen.models.MediaItem;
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
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Albums kept for offline use: downloaded from the album's card swiper, opened from the splash
 * screen when there is no network (list, detail, offline player), and deleted again; the download
 * mail, plays kept offline, and a card picture saved in high resolution.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class OfflineAlbumsTest {
    @Before
    public void up() throws Exception {
        AppHost.startBackend();
    }

    /** The music player's playback thread, held still by the test that pauses it. */
    private android.os.Looper playback;

    @After
    public void down() throws Exception {
        if (playback != null) shadowOf(playback).unPause();
        // The process ends here on a device: what a play leaves in static state (the players and
        // their session, the download manager, the player state, the database's rows, the shown
        // item, the stand-in) goes with it, as after the audio player's test; so do the offline
        // flag the offline player sets and the media cache.
        AppHost.endPlayback();
        app.player.UserPrefs.offlineMode = false;
        AppHost.releaseMediaSession();
        app.player.MediaHelper.releaseAll();
    }

    /** The album's card swiper, opened as the album screens open it. */
    static SwiperFragment swiper(MainActivity main, int albumNo) throws Exception {
        Bundle args = new Bundle();
        args.putInt("album_no", albumNo);
        NavigationController.getInstance().navigate(R.id.swiperFragment, args);
        AppHost.settle();
        return AppHost.shown(main, R.id.mainFragmentContainerView);
    }


    /** The swiper's next card of this type (the one shown, or the next), swiped to as a user does. */
    static ContentViewHolder card(SwiperFragment swiper, String type) throws Exception {
        for (int turns = 0; !type.equals(((MediaItem) swiper.tracks.get(swiper.binding.pager.getCurrentItem())).type); turns++) {
            if (turns == swiper.tracks.size()) throw new AssertionError("no " + type + " card");
            AppHost.swipe(swiper.binding.pager, swiper.binding.pager.getWidth() * 3 / 4);
        }
        return (ContentViewHolder) ((RecyclerView) swiper.binding.pager.getChildAt(0)).findViewHolderForAdapterPosition(swiper.binding.pager.getCurrentItem());
    }

    /** Plays the swiper's next audio card, which downloads the album first, and lets the download service run. */
    static void downloadAlbum(SwiperFragment swiper) throws Exception {
        AppHost.downloadFromCard(card(swiper, "AUDIO").binding.movieButton);
    }

    /** The device loses its network and the stand-in is down. */
    static void offline() throws Exception {
        AppHost.stopBackend();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).clearAllNetworks();
    }

    /** The splash screen without network, its offline button tapped: the offline album list. */
    static OfflineAlbumListActivity offlineList() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.settle();
        assertEquals(View.VISIBLE, splash.binding.fourthLayout.getVisibility());
        AppHost.finger(splash.binding.sixthLayout, 0.5f);
        return AppHost.follow(splash);
    }

    static List<String> titles(List<?> albums) {
        List<String> titles = new ArrayList<>();
        for (Object album : albums) titles.add(((Album) album).albumTitle);
        return titles;
    }

    @Test
    public void anAlbumDownloadedInItsSwiperOpensAndPlaysFromTheSplashWithoutNetwork() throws Exception {
        AppHost.loggedIn("demo@example.com", "password1");
        MainActivity main = AppHost.launch();
        AppHost.closePopup();
        SwiperFragment swiper = swiper(main, 1001);
        downloadAlbum(swiper);
        AppHost.shot(main, "offline-1-downloaded");
        BackendStore store = BackendServer.get().store;
        assertEquals(4, store.audioDownloads.size());
        assertEquals(4, swiper.completedTrackCount);

        offline();
        OfflineAlbumListActivity offline = offlineList();
        OfflineAlbumListFragment list = AppHost.shown(offline, R.id.mainFragmentContainerView);
        AppHost.shot(offline, "offline-2-list");
        assertEquals(List.of("First Light"), titles(list.albums));

        AppHost.finger(((AlbumViewHolder3) list.binding.itemList.findViewHolderForAdapterPosition(0)).binding.rootLayout, 0.5f);
        AppHost.settle();
        OfflineAlbumDetailFragment detail = AppHost.shown(offline, R.id.mainFragmentContainerView);
        AppHost.shot(offline, "offline-3-detail");
        List<String> tracks = new ArrayList<>();
        for (Object track : detail.trackList) tracks.add(((MediaItem) track).title);
        assertEquals(List.of("Dawn", "Open Road", "First Light", "Embers"), tracks);

        detail.binding.trackRecycler.scrollToPosition(1);
        AppHost.settle();
        AppHost.finger(((ItemClickViewHolder) detail.binding.trackRecycler.findViewHolderForAdapterPosition(1)).binding.actionButton, 0.5f);
        AppHost.settle();
        OfflinePlayerAudioFragment player = (OfflinePlayerAudioFragment) offline.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        List<String> queued = new ArrayList<>();
        for (Object track : player.trackList) queued.add(((io.zenderen.zenderen.models.PlaybackInfo) track).title);
        assertEquals(List.of("Open Road"), queued);
        // The music service's player plays the downloaded file (the stand-in is down), under the download's key.
        // Its playback thread is held where the music plays, so that the service counts seconds played.
        ExoPlayer music = AppController.instance.musicPlayer;
        playback = music.getPlaybackLooper();
        AppHost.hold(playback);
        AppHost.shot(offline, "offline-4-player");
        assertTrue(music.isPlaying());
        assertEquals(List.of("100102_main_100102.m4a"), List.of(music.getCurrentMediaItem().mediaId));
        assertEquals(1, music.getMediaItemCount());
        assertEquals("Open Road", player.titleText.getText().toString());
        // A finger on its seek bar, a quarter of the track away from where the music is, moves the
        // music there.
        float share = AppHost.seek(player.seekBar, music.getCurrentPosition() < music.getDuration() / 2 ? 0.75f : 0.25f);
        assertEquals(music.getDuration() * share, music.getCurrentPosition(), music.getDuration() / 20);

        // The player opens expanded; a tap on its card opens the card viewer with that card.
        assertEquals(0f, player.expandLayout.getProgress(), 0f);
        AppHost.finger(player.binding.speedIcon, 0.5f);
        AppHost.settle();
        OfflineCardViewActivity viewer = AppHost.follow(offline);
        assertEquals("Open Road", viewer.card.title);
        assertEquals(100102, viewer.card.cardNo);

        // Back makes it the mini player under the detail page, whose tracks show again (the player
        // no longer takes their room); a finger on the mini player's word opens it again.
        offline.onBackPressed();
        AppHost.moveTo(offline, player.expandLayout, 1f);
        assertTrue("the player covers the detail page", detail.binding.trackRecycler.getGlobalVisibleRect(new android.graphics.Rect()));
        AppHost.miniPlayer(offline, player, "offline-4-player-mini");

        // Its play button pauses the play (the playback thread held since it played: the host plays
        // a minute in under a second).
        AppHost.finger(player.playButton, 0.5f);
        AppHost.settle();
        assertFalse(music.isPlaying());
        shadowOf(playback).unPause();
        playback = null;

        // Moving on (next) logs the play; without network it is kept in the device's store.
        AppHost.finger(player.nextButton, 0.5f);
        AppHost.listenUntil(() -> count("LogCardPlay") > 0);
        assertEquals(1, count("LogCardPlay"));

        // The network and the stand-in are back: the list's back button goes online through the
        // splash, which posts the kept play (member/log/card_play_offline).
        backOnline(store);
        AppHost.finger(offline.binding.backImage, 0.5f);
        AppHost.settle();
        AppHost.follow(offline);
        AppHost.settle();
        assertEquals(0, count("LogCardPlay"));
        assertTrue(store.playLogs.toString(), store.playLogs.stream().anyMatch(log -> ((Number) log.get("card_no")).intValue() == 100102 && !log.containsKey("album_no")));
    }

    /** The device's mobile network is back, and with it the stand-in with the data it kept. */
    static void backOnline(BackendStore store) throws Exception {
        BackendServer.resume(store);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).addNetwork(ShadowNetwork.newInstance(ConnectivityManager.TYPE_MOBILE), mobile);
        shadowOf(connectivity).setActiveNetworkInfo(mobile);
        AppHost.online();
    }

    /** The rows of the offline stores (the Album table of the offline list, and stored plays) and the kept downloads. */
    static long count(String table) {
        io.zenderen.zenderen.common.AppController app = (io.zenderen.zenderen.common.AppController) RuntimeEnvironment.getApplication();
        try (android.database.Cursor cursor = app.database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void theAlbumSheetDeletesTheDownloadedTracksOnlyAfterItsConfirm() throws Exception {
        AppHost.loggedIn("demo@example.com", "password1");
        MainActivity main = AppHost.launch();
        AppHost.closePopup();
        SwiperFragment swiper = swiper(main, 1001);
        downloadAlbum(swiper);
        androidx.media3.exoplayer.offline.DownloadIndex index = app.player.MediaHelper.getDownloadManager(main).getDownloadIndex();
        assertEquals(List.of(100101, 100102, 100103, 100104), sorted(app.media.RoomHelper.toList(index)));

        AppHost.finger(swiper.binding.iconFourth, 0.5f);
        AppHost.settle();
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.albumPanel12), 0.5f);
        AppHost.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppHost.shot(main, "offline-5-delete-confirm");
        AppHost.finger(confirm.findViewById(R.id.hiddenAlbumConfirmLayout5), 0.5f);
        assertFalse(confirm.isShowing());
        AppHost.runServices();
        assertEquals(4, app.media.RoomHelper.toList(index).size());
        assertEquals(1, count("Album"));

        AppHost.finger(swiper.binding.iconFourth, 0.5f);
        AppHost.settle();
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.albumPanel12), 0.5f);
        AppHost.settle();
        AppHost.finger(ShadowDialog.getLatestDialog().findViewById(R.id.downloadAlbumConfirmFooterLayout), 0.5f);
        AppHost.runServices();
        assertTrue(app.media.RoomHelper.toList(index).isEmpty());
        assertEquals(0, count("Album"));
        assertEquals(0, swiper.completedTrackCount);
    }

    /** Whether the view, or a view inside it, shows this text. */
    static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    static List<Integer> sorted(List<Integer> numbers) {
        List<Integer> copy = new ArrayList<>(numbers);
        java.util.Collections.sort(copy);
        return copy;
    }

    @Test
    public void theOfflineListAsksALoggedOutMemberToLogInTellsAMemberWithoutDownloadsThereAreNoneAndStaysWithoutNetwork() throws Exception {
        offline();
        OfflineAlbumListFragment list = AppHost.shown(offlineList(), R.id.mainFragmentContainerView);
        assertEquals(View.GONE, list.binding.itemList.getVisibility());
        assertEquals(list.getString(R.string.offline_album_list_empty_text), list.binding.emptyText.getText().toString());

        AppHost.startBackend();
        AppHost.loggedIn("demo@example.com", "password1");
        offline();
        OfflineAlbumListActivity activity = offlineList();
        list = AppHost.shown(activity, R.id.mainFragmentContainerView);
        assertEquals(View.GONE, list.binding.itemList.getVisibility());
        assertEquals(list.getString(R.string.offline_album_list_empty_text_2), list.binding.emptyText.getText().toString());

        // Its way back online, tapped without network, stays and says why.
        AppHost.finger(activity.binding.backImage, 0.5f);
        assertEquals(activity.getString(R.string.live_data_toast), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** The plays stored without network stay on the device until the stand-in takes them at a start with network. */
    @Test
    public void playsStoredWithoutNetworkStayUntilTheStandInTakesThem() throws Exception {
        AppHost.loggedIn("demo@example.com", "password1");
        app.player.AppPreferences.prefs.edit().putBoolean("NOTICED_PERMISSION_GUIDE_IN_SPLASH", true).apply();
        // A play of card 100102 that the offline player stored, as it stores one without network.
        app.cast.DaoHolder plays = io.zenderen.zenderen.common.AppController.instance.database.logCardPlayDao();
        io.zenderen.zenderen.models.LogCardPlay play = new io.zenderen.zenderen.models.LogCardPlay(prefs.PrefsWriter.getUserNo(), 100102, "ko", "KR", "ko", 95, 180);
        app.media.RoomHelper.performBlocking((io.zenderen.zenderen.database.AppDatabase_Impl) plays.database, false, true, new app.cast.DatabaseAction(3, plays, play));
        BackendStore store = BackendServer.get().store;

        // A start without network posts nothing.
        offline();
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.settle();
        assertEquals(1, count("LogCardPlay"));

        backOnline(store);
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.settle();
        AppHost.settle();
        assertEquals(1, store.playLogs.size());
        Map<String, Object> log = store.playLogs.get(0);
        assertEquals(store.findByEmail("demo@example.com").no, log.get("member_no"));
        assertEquals(100102, ((Number) log.get("card_no")).intValue());
        assertEquals(0, count("LogCardPlay"));
    }

    @Test
    public void theEmailActionMailsTheDownloadLinkToTheOwnerAndAnotherMembersAlbumHasNone() throws Exception {
        AppHost.loggedIn("demo@example.com", "password1");
        MainActivity main = AppHost.launch();
        AppHost.closePopup();
        SwiperFragment swiper = swiper(main, 1001);
        View email = null;
        for (int i = 0; i < swiper.binding.tagRow.getChildCount(); i++) {
            if (shows(swiper.binding.tagRow.getChildAt(i), "Email")) email = swiper.binding.tagRow.getChildAt(i);
        }
        AppHost.finger(email, 0.5f);
        AppHost.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppHost.shot(main, "offline-6-mail");
        assertTrue(shows(sheet.getWindow().getDecorView(),
                "The album's download link will be sent to demo@example.com."));
        AppHost.finger(sheet.findViewById(R.id.downloadAlbumConfirmFooterLayout), 0.5f);
        AppHost.settle();
        assertEquals(List.of("download:1001:demo@example.com"), BackendServer.get().store.mails);
        assertEquals(main.getString(R.string.common_ment_success_register), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        BackendServer.get().store.addAlbum(1004, "Borrowed", "Someone Else", "2024-06-01", "ZD10040001", "Hello");
        SwiperFragment other = swiper(main, 1004);
        for (int i = 0; i < other.binding.tagRow.getChildCount(); i++) {
            assertTrue(!shows(other.binding.tagRow.getChildAt(i), "Email"));
        }
    }

    /** The card view's save row logs the side shown in high resolution and saves its picture; turned over, the back. */
    @Test
    public void theCardViewSavesTheSideShownInHighResolution() throws Exception {
        AppHost.loggedIn("demo@example.com", "password1");
        MainActivity main = AppHost.launch();
        AppHost.closePopup();
        SwiperFragment swiper = swiper(main, 1001);
        ContentViewHolder audio = card(swiper, "AUDIO");
        int cardNo = ((MediaItem) swiper.tracks.get(audio.getBindingAdapterPosition())).cardNo;
        AppHost.finger(audio.binding.playButton, 0.5f);
        AppHost.settle();
        CardViewActivity card = AppHost.follow(main);
        AppHost.finger(card.binding.tabRow, 0.5f);
        for (int i = 0; i < 3; i++) AppHost.settle();
        AppHost.finger(card.binding.contentPane, 0.5f);
        AppHost.frames(card);
        AppHost.finger(card.binding.tabRow, 0.5f);
        for (int i = 0; i < 3; i++) AppHost.settle();
        int member = BackendServer.get().store.findByEmail("demo@example.com").no;
        assertEquals(List.of(Map.of("member_no", member, "card_no", cardNo, "card_side", "front"), Map.of("member_no", member, "card_no", cardNo, "card_side", "back")),
                BackendServer.get().store.highresDownloads);
        assertEquals(2, shadowOf(card.getContentResolver()).getInsertStatements().size());
    }
}
