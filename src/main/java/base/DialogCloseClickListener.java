package base;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of the album register screen's bottom sheet: kind 0 dismisses the sheet.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogCloseClickListener(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
