package app.config;

import android.app.Activity;

import app.player.MediaHelper;

/**
 * The toast shown once a voice card was put on the player's list (the voice artist home's play).
 */
public final class DownloadNotice {

    /** Shows the "added" toast whose text depends on whether duplicates may be added (MediaHelper). */
    public static void show(Activity activity) {
        MediaHelper.showAllowDuplicateToast(activity);
    }
}
