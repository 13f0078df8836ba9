package album.link;

import android.content.DialogInterface;

import app.player.UserPrefs;

/**
 * Clears the stored session sheet when the tracked dialog closes.
 */
public final class DismissResetListener implements DialogInterface.OnDismissListener {

    public final int dialogId;

    public DismissResetListener(int dialogId) {
        this.dialogId = dialogId;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Only this dialog id owns UserPrefs.currentSession.
        if (dialogId == 2131558460) {
            UserPrefs.getInstance().getClass();
            UserPrefs.currentSession = null;
        }
    }
}
