/*
 * Forwards every checked-state change of a check box in an EntryDialog to its confirmTerms method.
 * The new checked value is ignored, and both kinds behave identically.
 */
package app.ui2;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final EntryDialog owner;

    public CheckedChangeListener(EntryDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.kind) {
            case 0:
                this.owner.confirmTerms();
                return;
            default:
                this.owner.confirmTerms();
                return;
        }
    }
}
