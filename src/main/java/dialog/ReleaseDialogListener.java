package dialog;

import android.content.DialogInterface;

import app.dialog.DialogClickListener;

/**
 * Callbacks handed on by list screens; the int picks which one.
 * Kinds 22 and 23 answer the duplicate-content dialog: the dialog closes and the deferred task
 * (playing, or adding, the content) runs. Kind 12 is the playlist screen's drag callback and has
 * no dialog action.
 */
public final class ReleaseDialogListener implements DialogClickListener {

    public final int kind;
    public final Object target;

    public ReleaseDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 22:
            case 23:
                dialog.dismiss();
                ((Runnable) target).run();
                return;
            default:
                return;
        }
    }
}
