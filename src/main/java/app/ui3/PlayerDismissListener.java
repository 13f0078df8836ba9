/*
 * Cleans up when a player fragment's dialog is dismissed. Modes 0 and 1 drop PlayerVideoFragment's
 * playlistDialog or settingsDialog reference if it still points to this dialog. They then restore
 * orientation when the player is fullscreen, not in picture-in-picture, and still has a binding.
 * Other modes remove the ItemViewBinder observer from UserSession state for a VoicePlayerFragment.
 */
package app.ui3;

import android.content.DialogInterface;

import io.zenderen.zenderen.fragment.PlayerVideoFragment;
import app.viewmodel.UserSession;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {

    public final Object dialog;

    public final int mode;

    public final BaseViewModelFragment owner;

    public PlayerDismissListener(BaseViewModelFragment owner, Object dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                PlayerVideoFragment fragment = (PlayerVideoFragment) owner;
                // The identity check stops a dismissed old dialog from clearing the reference to a
                // newer one opened since.
                if (fragment.playlistDialog == (androidx.appcompat.app.AppCompatDialog) dialog) {
                    fragment.playlistDialog = null;
                }
                if (fragment.isFullscreen && !fragment.isInPictureInPicture && fragment.binding != null) {
                    fragment.orientationHelper.restore();
                }
                return;
            case 1:
                PlayerVideoFragment fragment2 = (PlayerVideoFragment) owner;
                if (fragment2.settingsDialog == (androidx.appcompat.app.AppCompatDialog) dialog) {
                    fragment2.settingsDialog = null;
                }
                if (fragment2.isFullscreen && !fragment2.isInPictureInPicture && fragment2.binding != null) {
                    fragment2.orientationHelper.restore();
                }
                return;
            default:
                // In this mode owner must be a VoicePlayerFragment and dialog an ItemViewBinder;
                // anything else fails the cast.
                VoicePlayerFragment voicePlayerFragment = (VoicePlayerFragment) owner;
                voicePlayerFragment.downloadViewModel.getClass();
                UserSession.getState().removeObserver((ItemViewBinder) dialog);
                return;
        }
    }
}
