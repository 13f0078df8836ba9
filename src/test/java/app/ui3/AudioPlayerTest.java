package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;
import api.server.BackendServer;
import api.server.BackendStore;
import app.adapter.ContentViewHolder;
import app.adapter.PlaylistViewHolder2;
import app.adapter.SongViewHolder;
import app.player.UserPrefs;
import io.zenderen.zenderen.AppHost;
import io.zenderen.zenderen.R;
import io.zenderen.zenderen.activity.FullscreenAudioPlayerActivity;
import io.zenderen.zenderen.activity.MainActivity;
import io.zenderen.zenderen.activity.PlaylistActivity;
import io.zenderen.zenderen.activity.SplashActivity;
import io.zenderen.zenderen.common.AppController;
import io.zenderen.zenderen.database.AppDatabase;
import io.zenderen.zenderen.fragment.SwiperFragment;
import io.zenderen.zenderen.models.MediaItem;
import io.zenderen.zenderen.models.PlaybackInfo;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The audio player: a member opens an album's cards from a push notice, plays a card's track (the
 * album is downloaded first, then the music service plays the album's tracks from the stand-in's
 * files) and uses the player's controls (pause, next, previous, the sleep timer sheet); the time
 * played is posted to member/log/card_play; the player's playlist button opens the stored
 * playlist.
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
        AppHost.installProviders();
    }

    /**
     * The screens a test opened over the main one: they stay on the (static) event bus and keep
     * their observers until they end, so the teardown ends them (pause, stop, destroy).
     */
    private final List<android.app.Activity> opened = new ArrayList<>();

    /** The music players' playback threads, held still by the test that holds them. */
    private final List<android.os.Looper> held = new ArrayList<>();

    @After
    public void down() throws Exception {
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        for (android.app.Activity screen : opened) {
            screen.finish();
            system.callActivityOnPause(screen);
            system.callActivityOnStop(screen);
            system.callActivityOnDestroy(screen);
        }
        for (android.os.Looper playback : held) org.robolectric.Shadows.shadowOf(playback).unPause();
        AppHost.endPlayback();
    }

    @Test
    public void aCardsTrackPlaysPausesSkipsIsLoggedAndItsPlaylistListsTheAlbum() throws Exception {
        MainActivity main = openCards(1001, 100101);
        ContentViewHolder card = shownCard(main);
        MediaItem item = card.items.get(card.getBindingAdapterPosition());

        AppHost.playCard(card.binding.movieButton);
        listen(1500);
        hold();

        AudioPlayerFragment player = (AudioPlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        ExoPlayer music = AppController.instance.musicPlayer;
        assertTrue(music.isPlaying());
        assertEquals(4, music.getMediaItemCount());
        assertEquals(store.baseUrl + "media/album/1001/" + item.cardNo + ".m4a", music.getMediaItemAt(0).localConfiguration.uri.toString());
        // The host's audio runs faster than a device's, so the player may be on a later track: the
        // one it plays (held still) is the one it shows.
        String playing = music.getCurrentMediaItem().localConfiguration.uri.getLastPathSegment();
        assertEquals(store.card(Integer.parseInt(playing.replace(".m4a", ""))).title, player.titleText.getText().toString());
        assertTrue(main.musicService.foregroundStarted);
        AppHost.shot(main, "player-audio");

        // A finger on the title (it takes no click) reaches the player's motion layout: the player
        // stays as it was and shows the same track.
        float expanded = player.expandLayout.getProgress();
        String title = player.titleText.getText().toString();
        AppHost.finger(player.titleText, 0.5f);
        AppHost.settle();
        assertEquals(expanded, player.expandLayout.getProgress(), 0f);
        assertEquals(title, player.titleText.getText().toString());
        AppHost.finger(player.playButton, 0.5f);
        assertFalse(music.getPlayWhenReady());
        int first = music.getCurrentMediaItemIndex();
        AppHost.finger(player.nextButton, 0.5f);
        assertEquals((first + 1) % 4, music.getCurrentMediaItemIndex());
        AppHost.finger(player.prevButton, 0.5f);
        assertEquals(first, music.getCurrentMediaItemIndex());

        // The time a track played reaches member/log/card_play when the player moves on (the
        // host plays faster than a device, so it may be a later track of the album than the
        // tapped one).
        for (int i = 0; i < 5 && store.playLogs.isEmpty(); i++) AppHost.settle();
        Map<String, Object> log = store.playLogs.get(0);
        assertEquals(1001, log.get("album_no"));
        assertEquals(1001, (int) log.get("card_no") / 100);
        assertEquals(store.findByEmail("demo@example.com").no, log.get("member_no"));

        // The player's sleep timer sheet: a finger on a time starts the countdown, and on the
        // sheet's "Off" row, which then shows, stops it.
        AppHost.finger(player.infoButtonGroup, 0.5f);
        android.app.Dialog timer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppHost.shot(main, "player-audio-timer");
        AppHost.finger(((android.view.ViewGroup) timer.findViewById(R.id.actionLayout)).getChildAt(1), 0.5f);
        assertTrue(AppController.instance.ready);
        AppHost.shot(main, "player-audio-timer-on");
        AppHost.finger(timer.findViewById(R.id.layoutContentLayout), 0.5f);
        assertFalse(AppController.instance.ready);
        timer.dismiss();

        // The player's playlist button: the tracks the play stored, in the order they were added.
        AppHost.finger(player.menuButton, 0.5f);
        PlaylistActivity playlist = AppHost.follow(main);
        opened.add(playlist);
        AppHost.shot(playlist, "playlist");
        List<String> shown = new ArrayList<>(), album = new ArrayList<>();
        for (PlaybackInfo track : playlist.items) shown.add(track.title);
        for (BackendStore.Card c : store.albums.get(1001).cards) album.add(c.title);
        assertEquals(album, shown);
    }


    @Test
    public void theRepeatAndShuffleButtonsAndTheSeekBarSetTheMusicPlayer() throws Exception {
        MainActivity main = openCards(1001, 100101);
        AppHost.playCard(shownCard(main).binding.movieButton);
        AudioPlayerFragment player = (AudioPlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        ExoPlayer music = AppController.instance.musicPlayer;

        // Repeat goes all, one, off, all again; each tap says the new mode and sets both players.
        assertEquals(Player.REPEAT_MODE_ALL, music.getRepeatMode());
        int[] modes = {Player.REPEAT_MODE_ONE, Player.REPEAT_MODE_OFF, Player.REPEAT_MODE_ALL};
        String[] said = {"Repeat one", "Repeat off", "Repeat all"};
        for (int i = 0; i < modes.length; i++) {
            AppHost.finger(player.repeatButton, 0.5f);
            assertEquals(modes[i], music.getRepeatMode());
            assertEquals(modes[i], player.secondaryPlayer.getRepeatMode());
            assertEquals(said[i], ShadowToast.getTextOfLatestToast());
        }
        AppHost.finger(player.shuffleButton, 0.5f);
        assertTrue(music.getShuffleModeEnabled());
        assertEquals("Shuffle on", ShadowToast.getTextOfLatestToast());
        AppHost.finger(player.shuffleButton, 0.5f);
        assertFalse(music.getShuffleModeEnabled());
        assertEquals("Shuffle off", ShadowToast.getTextOfLatestToast());

        // A finger on the seek bar, a quarter of the track away from where the music is, moves
        // the music there.
        hold();
        float at = music.getCurrentPosition() < music.getDuration() / 2 ? 0.75f : 0.25f;
        AppHost.finger(player.seekBar, at);
        assertEquals(music.getDuration() * at, music.getCurrentPosition(), music.getDuration() / 20);

        // The collapse button makes it the mini player, above the bottom bar; a finger on the mini
        // player's word opens it again.
        AppHost.finger(player.collapseButton, 0.5f);
        AppHost.miniPlayer(main, player, "player-audio-mini");

        // Back with the full player open collapses it to the mini player; the card pager stays.
        main.onBackPressed();
        AppHost.moveTo(main, player.expandLayout, 1f);
        assertTrue(AppHost.shown(main, R.id.mainFragmentContainerView) instanceof SwiperFragment);
    }

    @Test
    public void thePlaylistScreenDrawsTheStoredTracksInOrderAndDeletesACheckedOne() throws Exception {
        MainActivity main = openCards(1001, 100101);
        AppHost.playCard(shownCard(main).binding.movieButton);
        hold();
        AudioPlayerFragment player = (AudioPlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        AppHost.finger(player.menuButton, 0.5f);
        PlaylistActivity playlist = AppHost.follow(main);
        opened.add(playlist);
        AppHost.frames(playlist);
        AppHost.shot(playlist, "playlist-rows");
        List<String> album = new ArrayList<>();
        for (BackendStore.Card c : store.albums.get(1001).cards) album.add(c.title);
        assertEquals(album, drawnTitles(playlist));

        // Edit, tick the second row, Delete: the row leaves the screen and the stored playlist.
        AppHost.finger(playlist.binding.btnCancelEdit, 0.5f);
        playlist.binding.recyclerView.scrollToPosition(1);
        AppHost.frames(playlist);
        AppHost.finger(row(playlist, 1).itemView, 0.5f);
        assertEquals(View.VISIBLE, playlist.binding.layoutSelectionActions.getVisibility());
        AppHost.finger(playlist.binding.btnRepeat, 0.5f);
        AppHost.settle();
        AppHost.frames(playlist);
        AppHost.shot(playlist, "playlist-deleted");
        album.remove(1);
        assertEquals(album, drawnTitles(playlist));
        assertEquals(album, storedTitles());
    }

    @Test
    public void deletingThePlayingRowInEditModeLeavesThePlayerOnARemainingTrack() throws Exception {
        MainActivity main = openCards(1001, 100101);
        PlaylistActivity playlist = pausedPlaylist(main);
        AudioPlayerFragment player = (AudioPlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        String playing = player.titleText.getText().toString();
        List<String> album = new ArrayList<>();
        for (BackendStore.Card c : store.albums.get(1001).cards) album.add(c.title);
        int at = album.indexOf(playing);
        assertTrue(playlist.items.get(at).playing);

        // Edit, tick the row that plays, Delete: the player goes on with a remaining track, which
        // the screen marks as playing.
        AppHost.finger(playlist.binding.btnCancelEdit, 0.5f);
        playlist.binding.recyclerView.scrollToPosition(at);
        AppHost.frames(playlist);
        AppHost.finger(row(playlist, at).itemView, 0.5f);
        AppHost.finger(playlist.binding.btnRepeat, 0.5f);
        AppHost.settle();
        album.remove(at);
        assertEquals(album, storedTitles());
        assertTrue(album.contains(player.titleText.getText().toString()));
        ExoPlayer music = AppController.instance.musicPlayer;
        for (int i = 0; i < music.getMediaItemCount(); i++) {
            String card = music.getMediaItemAt(i).localConfiguration.uri.getLastPathSegment();
            assertTrue(album.contains(store.card(Integer.parseInt(card.replace(".m4a", ""))).title));
        }
        int marked = 0;
        for (PlaybackInfo track : playlist.items) if (track.playing) marked++;
        assertEquals(1, marked);
    }

    @Test
    public void aLongPressTicksARowSelectAllTicksEveryRowAndDeletingEveryRowEmptiesThePlaylist() throws Exception {
        PlaylistActivity playlist = pausedPlaylist(openCards(1001, 100101));
        playlist.binding.recyclerView.scrollToPosition(0);
        AppHost.frames(playlist);

        // A long press starts the edit mode with that row ticked.
        AppHost.longPress(row(playlist, 0).itemView, 0.5f);
        AppHost.frames(playlist);
        assertEquals(View.VISIBLE, row(playlist, 0).binding.checkBox.getVisibility());
        assertTrue(row(playlist, 0).binding.checkBox.isChecked());
        assertEquals("1", playlist.binding.tvSelectedCount.getText().toString());
        assertFalse(playlist.binding.cbSelectAll.isChecked());

        // Select all ticks every row; their delete empties the screen and the stored playlist.
        AppHost.finger(playlist.binding.btnSelectAll, 0.5f);
        AppHost.frames(playlist);
        assertEquals("4", playlist.binding.tvSelectedCount.getText().toString());
        assertTrue(playlist.binding.cbSelectAll.isChecked());
        AppHost.finger(playlist.binding.btnRepeat, 0.5f);
        AppHost.settle();
        assertEquals(0, playlist.binding.recyclerView.getAdapter().getItemCount());
        assertTrue(storedTitles().isEmpty());
    }

    @Test
    public void theLyricListShowsThePlayingCardsLinesAndMarksThoseBeforeASeeksPosition() throws Exception {
        MainActivity main = openCards(1001, 100101);
        AppHost.playCard(shownCard(main).binding.movieButton);
        AudioPlayerFragment player = (AudioPlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        // Held and paused, so that no track change (the host plays fast) loads another card's lyric.
        hold();
        AppHost.finger(player.playButton, 0.5f);
        AppHost.frames(main);
        AppHost.shot(main, "player-audio-lyric");

        // The stand-in's lyric has a line every ten seconds: a finger a quarter across the seek
        // bar (about 14 s) passes two of them.
        AppHost.finger(player.seekBar, 0.25f);
        RecyclerView lyric = player.lyricList;
        lyric.measure(View.MeasureSpec.makeMeasureSpec(lyric.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(lyric.getHeight(), View.MeasureSpec.EXACTLY));
        lyric.layout(lyric.getLeft(), lyric.getTop(), lyric.getRight(), lyric.getBottom());
        String title = player.titleText.getText().toString();
        List<String> lines = new ArrayList<>(), shown = new ArrayList<>();
        List<Boolean> passed = new ArrayList<>();
        for (String line : new String[] {title, "On the " + title.toLowerCase(java.util.Locale.ROOT) + " again", title + " (chorus)"}) lines.add(line);
        int passedColour = main.getColor(R.color.album_duration_text);
        for (int i = 0; i < lyric.getChildCount(); i++) {
            TextView text = ((SongViewHolder) lyric.getChildViewHolder(lyric.getChildAt(i))).binding.titleView;
            shown.add(text.getText().toString());
            passed.add(text.getCurrentTextColor() == passedColour);
        }
        assertEquals(lines, shown);
        assertEquals(java.util.Arrays.asList(true, true, false), passed);
    }

    @Test
    public void theFullPlayerPausesResumesWhereItWasSkipsAndSeeks() throws Exception {
        store.addGalleryPhoto(store.albums.get(1001), "concept", 1200, 800, true);
        store.addGalleryPhoto(store.albums.get(1001), "concept", 800, 1200, true);
        MainActivity main = openCards(1001, 100101);
        AppHost.playCard(shownCard(main).binding.movieButton);
        AudioPlayerFragment player = (AudioPlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        ExoPlayer music = AppController.instance.musicPlayer;
        hold();
        AppHost.finger(player.speedButton, 0.5f);
        FullscreenAudioPlayerActivity full = AppHost.follow(main);
        opened.add(full);
        AppHost.frames(full);
        AppHost.shot(full, "player-audio-full");

        AppHost.finger(full.binding.startIcon, 0.5f);
        assertFalse(music.getPlayWhenReady());
        long paused = music.getCurrentPosition();
        AppHost.finger(full.binding.startIcon, 0.5f);
        assertTrue(music.getPlayWhenReady());
        assertTrue(music.getCurrentPosition() >= paused);

        // The seek bar seeks in the track whose length is known; the next and previous tracks
        // wait for the held playback thread to learn theirs.
        AppHost.finger(full.binding.seekBar, 0.5f);
        assertEquals(music.getDuration() / 2, music.getCurrentPosition(), music.getDuration() / 20);
        int first = music.getCurrentMediaItemIndex();
        AppHost.finger(full.binding.bottomIcon, 0.5f);
        assertEquals((first + 1) % 4, music.getCurrentMediaItemIndex());
        AppHost.finger(full.binding.endIcon, 0.5f);
        assertEquals(first, music.getCurrentMediaItemIndex());
    }

    /**
     * Holds the playback threads of the music player and of the one the panel keeps in step with it
     * still where the music plays (AppHost.hold); the teardown lets them go.
     */
    private void hold() throws Exception {
        android.os.Looper music = AppController.instance.musicPlayer.getPlaybackLooper(), video = AppController.instance.videoPlayer.getPlaybackLooper();
        held.add(music);
        held.add(video);
        AppHost.hold(music, video);
    }

    /**
     * Plays the shown card's track, holds and pauses it (the host plays fast: so that the track the
     * player shows stays the one the screen marks as playing) and opens the player's playlist screen.
     */
    private PlaylistActivity pausedPlaylist(MainActivity main) throws Exception {
        AppHost.playCard(shownCard(main).binding.movieButton);
        AudioPlayerFragment player = (AudioPlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
        hold();
        AppHost.finger(player.playButton, 0.5f);
        AppHost.finger(player.menuButton, 0.5f);
        PlaylistActivity playlist = AppHost.follow(main);
        opened.add(playlist);
        return playlist;
    }

    /** The row the playlist screen draws at this position. */
    private static PlaylistViewHolder2 row(PlaylistActivity playlist, int position) {
        return (PlaylistViewHolder2) playlist.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** The titles the playlist screen draws on its rows, top to bottom, scrolled to each in turn. */
    private static List<String> drawnTitles(PlaylistActivity playlist) throws Exception {
        List<String> titles = new ArrayList<>();
        RecyclerView list = playlist.binding.recyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppHost.frames(playlist);
            titles.add(row(playlist, i).binding.titleText.getText().toString());
        }
        return titles;
    }

    /** The titles of the stored playlist's rows, in the order they were added. */
    private static List<String> storedTitles() {
        List<String> titles = new ArrayList<>();
        try (Cursor rows = AppDatabase.instance.query("SELECT title FROM Playlist ORDER BY id", null)) {
            while (rows.moveToNext()) titles.add(rows.getString(0));
        }
        return titles;
    }

    /**
     * The demo member, signed in on this device earlier (the stand-in keeps the session, the app
     * its key), taps a push notice about an album's cards: the launcher opens the card pager.
     */
    private static MainActivity openCards(int albumNo, int cardNo) throws Exception {
        BackendStore.Member member = BackendServer.get().store.findByEmail("demo@example.com");
        AppHost.loggedIn(member.email, member.password);
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("data", "{\"page\":\"CARD\",\"push_no\":7,\"album_no\":" + albumNo + ",\"card_no\":" + cardNo + "}");
        MainActivity main = AppHost.launchFrom(notice);
        assertTrue(AppHost.shown(main, R.id.mainFragmentContainerView) instanceof SwiperFragment);
        return main;
    }

    /** The card the pager shows. */
    private static ContentViewHolder shownCard(MainActivity main) {
        SwiperFragment swiper = AppHost.shown(main, R.id.mainFragmentContainerView);
        RecyclerView pages = (RecyclerView) swiper.binding.pager.getChildAt(0);
        return (ContentViewHolder) pages.findViewHolderForAdapterPosition(swiper.binding.pager.getCurrentItem());
    }

    /** Lets the music play on for this many milliseconds of the app's time. */
    private static void listen(int millis) throws Exception {
        for (int i = 0; i < millis / 100; i++) {
            Thread.sleep(5);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }
}
