package app.views;

import android.content.Context;

import app.player.UserPrefs;
import io.zenderen.zenderen.models.Playlist;

/**
 * Screen helpers that util.AppUtils does not hold: track labels for the play log, the distance a
 * view slides off screen, and the per-launch reset of the list settings.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** The id the play log records for the playlist's track. */
    public static String getTrackId(Playlist playlist) {
        return String.valueOf(playlist.id);
    }

    /** The name the play log records for the playlist's track. */
    public static String getTrackName(Playlist playlist) {
        return playlist.title;
    }

    /** The screen height in pixels: downwards when down is true, else upwards. */
    public static float getTranslationDistance(Context context, boolean down) {
        float height = context.getResources().getDisplayMetrics().heightPixels;
        return down ? height : -height;
    }

    /** Puts the sort, display and session settings back to their starting values for a new launch. */
    public static void initSession(Context context) {
        UserPrefs.resetState();
    }
}
