/*
 * Drives a real ExoPlayer through RoomHelper's skip helpers over three items, checking the item
 * index, the play-when-ready flag and the position after each call. It also opens the playlist
 * screen under AppController to check whether an added display sets UserPrefs.isPaused before and
 * after the screen is destroyed. The player is released in a finally block even when an assertion
 * fails.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplayManager;

/** The players' next and previous buttons over a playlist: wrap-around at both ends, and a restart past three seconds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackSkipTest {

    @Test
    public void nextAndPreviousWrapAroundAndPreviousRestartsAPlayingTrack() {
        ExoPlayer player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        ArrayList<MediaItem> tracks = new ArrayList<>(Arrays.asList(MediaItem.fromUri("http://127.0.0.1/1.mp3"),
                MediaItem.fromUri("http://127.0.0.1/2.mp3"), MediaItem.fromUri("http://127.0.0.1/3.mp3")));
        // The items are set without a prepare call; the checks only read the index, the position
        // and play-when-ready.
        player.setMediaItems(tracks);
        try {
            RoomHelper.skipToNext(player);
            assertEquals(1, player.getCurrentMediaItemIndex());

            player.seekTo(2, 0);
            // From the last index 2, next wraps to index 0 and turns play-when-ready on.
            RoomHelper.skipToNext(player);
            assertEquals(0, player.getCurrentMediaItemIndex());
            assertTrue(player.getPlayWhenReady());

            // Cleared first, so the assertion below shows that skipToPrevious turns playback on by
            // itself.
            player.setPlayWhenReady(false);
            // At index 0 and position 0, previous wraps back to the last index 2.
            RoomHelper.skipToPrevious(player, tracks);
            assertEquals(2, player.getCurrentMediaItemIndex());
            assertTrue(player.getPlayWhenReady());

            RoomHelper.skipToPrevious(player, tracks);
            assertEquals(1, player.getCurrentMediaItemIndex());

            // Five seconds into index 1 is past the three-second limit, so previous stays on index
            // 1 and seeks to 0 instead of moving to index 0.
            player.seekTo(1, 5000);
            RoomHelper.skipToPrevious(player, tracks);
            assertEquals(1, player.getCurrentMediaItemIndex());
            assertEquals(0, player.getCurrentPosition());
        } finally {
            player.release();
        }
    }

    /**
     * The playlist screen, opened from the mini player as its playlist button does, hears a display
     * added while it is open (the players' state marks the display), and no longer once it is closed.
     */
    @Test
    @Config(application = io.zenderen.zenderen.common.AppController.class)
    public void aClosedScreenNoLongerHearsDisplays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), io.zenderen.zenderen.activity.PlaylistActivity.class);
        intent.putExtra("playlist_type", "");
        intent.putExtra("player_status", "CONTRACT");
        ActivityController<io.zenderen.zenderen.activity.PlaylistActivity> screen =
                Robolectric.buildActivity(io.zenderen.zenderen.activity.PlaylistActivity.class, intent).setup();
        // Reset before each added display, so the flag can only read true if a listener set it in
        // response.
        app.player.UserPrefs.isPaused = false;
        ShadowDisplayManager.addDisplay("w320dp-h480dp");
        // Display callbacks are posted to the main looper; idling it runs them before the flag is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.player.UserPrefs.isPaused);

        // Runs the screen through pause, stop and destroy; after this a new display must leave the
        // flag false.
        screen.pause().stop().destroy();
        app.player.UserPrefs.isPaused = false;
        ShadowDisplayManager.addDisplay("w320dp-h480dp");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.player.UserPrefs.isPaused);
    }
}
