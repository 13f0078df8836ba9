package app.textfield;

import android.view.View;

/**
 * Stand-in for DropdownMenuEndIconDelegate of the served Material components, which is
 * package-private there: the arrow icon of a dropdown field, activated while the field has focus
 * and checked while the dropdown shows.
 */
public final class DropdownIconDelegate {

    public final View endIcon;
    /** Whether the field has focus. */
    public boolean editTextHasFocus;
    /** Whether the dropdown was closed by a touch that should not reopen it. */
    public boolean dropdownPopupDirty;
    /** Whether the icon shows the dropdown as open. */
    public boolean endIconChecked;

    public DropdownIconDelegate(View endIcon) {
        this.endIcon = endIcon;
    }

    /** Activates the icon while the field has focus. */
    public void refreshIconState() {
        this.endIcon.setActivated(this.editTextHasFocus);
    }

    /** Marks the icon as showing the dropdown open or closed. */
    public void setEndIconChecked(boolean checked) {
        this.endIconChecked = checked;
        this.endIcon.setSelected(checked);
    }
}
