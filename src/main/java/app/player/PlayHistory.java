package app.player;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The member's last played track as the player panel records it (IndexedRunnable kind 18): the
 * track key with whether it played from a download, then its image and title.
 */
public final class PlayHistory {

    private static final String PREFS = "play_history";

    private PlayHistory() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Records that the track played, and whether from a download. */
    public static void markPlayed(Context context, String trackKey, boolean downloaded) {
        prefs(context).edit().putString("last_track", trackKey).putBoolean("last_track_downloaded", downloaded)
                .putLong("last_played_at", System.currentTimeMillis()).apply();
    }

    /** Stores the track's image URL and title under its key. */
    public static void storeTrack(Context context, String trackKey, String imageUrl, String title) {
        prefs(context).edit().putString("track_image_" + trackKey, imageUrl).putString("track_title_" + trackKey, title).apply();
    }
}
