package playerui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.common.Player;

/**
 * Stand-in for PlayerControlView of the served media3 UI as its settings menus (merged into the
 * program's VoiceListAdapter, OptionListAdapter, ClickHandler2 and MultiActionClickListener) use
 * it: the view is public there, but its player field, its settings popup, its settings adapter and
 * its speed setter are private: a player's control view with its settings popup.
 */
public class ControlView extends FrameLayout {

    /** The player the controls act on, or null. */
    public Player player;
    /** The popup that shows the settings lists. */
    public PopupWindow settingsWindow;
    /** The main settings list (speed, audio track): its row texts. */
    public SettingsTexts settingsAdapter;

    public ControlView(Context context) {
        super(context);
    }

    /** Sets the player's playback speed, when the player takes speed changes (command 13). */
    public static void setPlaybackSpeed(ControlView view, float speed) {
        Player player = view.player;
        if (player == null || !player.isCommandAvailable(Player.COMMAND_SET_SPEED_AND_PITCH)) {
            return;
        }
        player.setPlaybackParameters(player.getPlaybackParameters().withSpeed(speed));
    }

    /** The texts of the main settings list: under each row, its current choice. */
    public static class SettingsTexts {
        /** The current choice shown under each row, by row. */
        public final String[] subTexts;

        public SettingsTexts(int rowCount) {
            this.subTexts = new String[rowCount];
        }
    }
}
