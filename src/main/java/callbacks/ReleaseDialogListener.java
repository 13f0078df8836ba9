package callbacks;

import android.content.DialogInterface;

import io.zenderen.zenderen.activity.AlbumRegisterActivity;

/**
 * Dialog callbacks of the album registration screen; the int picks which one.
 * Kind 10 answers the release-not-yet dialog: the album is not out yet, so the dialog closes and
 * the registration screen leaves without opening it.
 */
public final class ReleaseDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public ReleaseDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind != 10) return;
        dialog.dismiss();
        ((AlbumRegisterActivity) target).finish();
    }
}
