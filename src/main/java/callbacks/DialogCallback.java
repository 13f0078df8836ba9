package callbacks;

import android.content.DialogInterface;

/**
 * Button callback of the app's notice dialogs (kinds 27, 28, 29: release notices and the screen
 * capture warning): the only answer is to close the dialog.
 */
public final class DialogCallback implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
