package app.textfield;

import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for ClearTextEndIconDelegate of the served Material components, which is package-private
 * there: the clear-text icon at the end of a text field, shown while the field has focus and
 * text.
 */
public final class ClearTextIconDelegate {

    public final EditText editText;
    public final View endIcon;

    public ClearTextIconDelegate(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    /** Whether the icon should show: the field or the icon has focus and the field has text. */
    public boolean shouldBeVisible() {
        return (this.editText.hasFocus() || this.endIcon.hasFocus()) && this.editText.getText().length() > 0;
    }

    /** Shows or hides the icon (at once; the library fades and scales it). */
    public void animateIcon(boolean show) {
        this.endIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
