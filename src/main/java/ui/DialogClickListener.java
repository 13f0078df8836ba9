package ui;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener for the buttons of the player's settings dialog; kind 2 (the close button)
 * dismisses the dialog it was created with.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                ((Dialog) this.target).dismiss();
                return;
            default:
                return;
        }
    }
}
