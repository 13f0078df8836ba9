package app.dialog;

import android.content.DialogInterface;

/**
 * Button callback of the app's dialogs: onClick(dialog, which), as AlertDialog takes it.
 */
public interface DialogClickListener extends DialogInterface.OnClickListener {
}
