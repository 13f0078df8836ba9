/*
 * Forwards a click on any view to the given radio button, so the radio's own check handling and
 * listeners run; both modes do the same.
 */
package app.ui2;

import android.view.View;
import android.widget.RadioButton;

public final class RadioClickListener implements View.OnClickListener {
    public final int mode;
    public final RadioButton button;

    public RadioClickListener(RadioButton radioButton, int mode) {
        this.mode = mode;
        this.button = radioButton;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.button.performClick();
                return;
            default:
                this.button.performClick();
                return;
        }
    }
}
