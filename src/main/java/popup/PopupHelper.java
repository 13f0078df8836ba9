package popup;

import android.app.Activity;

import java.util.ArrayList;

import app.heartbeat.DialogsAndFlags;
import app.ui3.BasePlayerPanel;

/**
 * List sheets of the player's more menu.
 */
public final class PopupHelper {
    private PopupHelper() {
    }

    /**
     * Shows the language sheet with the given language names; a tap switches the panel's lyric
     * language. The same sheet the audio player's translation button opens.
     */
    public static void showListDialog(Activity activity, BasePlayerPanel panel, ArrayList languages) {
        DialogsAndFlags.showLanguageDialog(activity, panel, languages);
    }
}
