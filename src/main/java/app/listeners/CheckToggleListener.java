/*
 * Click listener that flips the given CheckBox's checked state, letting a surrounding view act
 * like the box; both mode values toggle identically.
 */
package app.listeners;

import android.view.View;
import android.widget.CheckBox;

public final class CheckToggleListener implements View.OnClickListener {

    public final CheckBox checkBox;
    public final int mode;

    public CheckToggleListener(CheckBox checkBox, int mode) {
        this.mode = mode;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        if (mode != 0) {
            checkBox.setChecked(!checkBox.isChecked());
        } else {
            checkBox.setChecked(!checkBox.isChecked());
        }
    }
}
