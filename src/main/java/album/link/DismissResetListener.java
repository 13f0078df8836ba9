/*
 * Dismiss listener that sets UserPrefs.currentSession back to null when the NFC bottom sheet
 * layout closes, undoing what ShowListener stores; any other dialog id does nothing.
 */
package album.link;

import android.content.DialogInterface;

import app.player.UserPrefs;
import io.zenderen.zenderen.R;

public final class DismissResetListener implements DialogInterface.OnDismissListener {

    public final int dialogId;

    public DismissResetListener(int dialogId) {
        this.dialogId = dialogId;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (dialogId == R.layout.bottom_sheet_dialog_nfc_layout) {
            UserPrefs.getInstance().getClass();
            UserPrefs.currentSession = null;
        }
    }
}
