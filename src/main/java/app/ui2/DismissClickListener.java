/*
 * Closes a PopupDialog from either of its two buttons. Both kinds first cast the dialog's host to
 * CallbackDispatcher, so a host of another type throws ClassCastException, and a null host throws
 * NullPointerException from getClass(), before dismiss runs.
 */
package app.ui2;

import app.dispatch2.CallbackDispatcher;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final PopupDialog dialog;

    public DismissClickListener(PopupDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopupDialog dialog;
        switch (this.kind) {
            case 0:
                dialog = this.dialog;
                CallbackDispatcher dispatcher = (CallbackDispatcher) dialog.host;
                dispatcher.getClass();
                dialog.dismiss();
                return;
            default:
                dialog = this.dialog;
                dispatcher = (CallbackDispatcher) dialog.host;
                dispatcher.getClass();
                dialog.dismiss();
                return;
        }
    }
}
