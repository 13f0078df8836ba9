/*
 * Show listener that, for the NFC bottom sheet layout only, stores its sheet in the static
 * UserPrefs.currentSession, where it stays until DismissResetListener sets it back to null on
 * dismiss.
 */
package album.link;

import android.content.DialogInterface;

import app.player.UserPrefs;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import io.zenderen.zenderen.R;

public final class ShowListener implements DialogInterface.OnShowListener {

    public final int dialogId;
    public final BottomSheetDialog sheet;

    public ShowListener(int dialogId, BottomSheetDialog sheet) {
        this.dialogId = dialogId;
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        if (dialogId == R.layout.bottom_sheet_dialog_nfc_layout) {
            UserPrefs.getInstance().getClass();
            UserPrefs.currentSession = sheet;
        }
    }
}
