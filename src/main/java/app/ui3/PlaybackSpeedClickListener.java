/*
 * Handles a choice in a player dialog and then dismisses the dialog, with mode picking what the
 * choice means: mode 0 sets the language and any other mode sets the playback speed. position is
 * the tapped row. The language path stores the choice in UserPrefs and reloads the media. The
 * speed path applies the choice to the local player or to the cast session and updates a speed
 * label.
 */
package app.ui3;

import android.view.View;

import app.player.UserPrefs;
import util.AppUtils;
import io.zenderen.zenderen.fragment.PlayerVideoFragment;

import java.util.ArrayList;
import java.util.Locale;

public final class PlaybackSpeedClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayerVideoFragment fragment;
    public final androidx.appcompat.app.AppCompatDialog dialog;
    public final int position;

    public PlaybackSpeedClickListener(PlayerVideoFragment playerVideoFragment, int position, androidx.appcompat.app.AppCompatDialog dialog, int mode) {
        this.mode = mode;
        this.fragment = playerVideoFragment;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PlayerVideoFragment playerVideoFragment = this.fragment;
                // position is one-based against languageCodes: row 1 reads entry 0.
                playerVideoFragment.language = AppUtils.languageCodeForName((String) playerVideoFragment.languageCodes.get(this.position - 1));
                UserPrefs.getInstance().setLanguage(playerVideoFragment.language);
                playerVideoFragment.loadCastMedia();
                this.dialog.dismiss();
                return;
            default:
                PlayerVideoFragment playerVideoFragment2 = this.fragment;
                ArrayList<Double> arrayList = PlayerVideoFragment.playbackSpeeds;
                // Speeds, unlike languages, are indexed with position as it is.
                playerVideoFragment2.playbackSpeed = (Double) PlayerVideoFragment.playbackSpeeds.get(this.position);
                if (playerVideoFragment2.useLocalPlayer) {
                    playerVideoFragment2.player.setPlaybackParameters(new androidx.media3.common.PlaybackParameters(playerVideoFragment2.playbackSpeed.floatValue()));
                } else {
                    playerVideoFragment2.castSession.setPlaybackParameters(new androidx.media3.common.PlaybackParameters(playerVideoFragment2.playbackSpeed.floatValue()));
                }
                // Locale.ROOT keeps a dot as the separator, so the "1.0" comparison below holds in
                // every locale. One trailing zero is then dropped: 1.00 becomes "1.0", 0.50
                // becomes "0.5", and 1.25 stays "1.25".
                String format = String.format(Locale.ROOT, "%.2f", playerVideoFragment2.playbackSpeed);
                if (format.endsWith("0")) {
                    format = format.substring(0, format.length() - 1);
                }
                // At normal speed both the extra button and the label are hidden.
                playerVideoFragment2.extraButton.setVisibility(format.equals("1.0") ? View.GONE : View.VISIBLE);
                playerVideoFragment2.titleView.setVisibility(format.equals("1.0") ? View.GONE : View.VISIBLE);
                playerVideoFragment2.titleView.setText(format);
                this.dialog.dismiss();
                return;
        }
    }
}
