package navigation;

import app.listeners.BaseActivity;
import app.player.UserPrefs;

/**
 * Sets a screen up for offline playback (OfflineAlbumListActivity): from then on the players play
 * stored tracks only and read their images from the device.
 */
public final class ActivityInitializer {
    private ActivityInitializer() {
    }

    /** Puts the app in offline mode for the screen. */
    public static void setup(BaseActivity activity) {
        UserPrefs.offlineMode = true;
    }
}
