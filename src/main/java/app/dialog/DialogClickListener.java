package app.dialog;

import android.content.DialogInterface;

/**
 * Button callback of the app's dialogs: onClick(dialog, which), as AlertDialog takes it.
 */
public interface DialogClickListener extends DialogInterface.OnClickListener {

    /** The button click under the name some listeners handle it by; by default it is onClick. */
    default void onDialogClick(DialogInterface dialog, int which) {
        onClick(dialog, which);
    }
}
