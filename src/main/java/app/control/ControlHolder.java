package app.control;

import android.widget.Checkable;

/**
 * Holds a checkable control whose checked state a task sets (ViewStateUpdateTask's last kind).
 */
public final class ControlHolder {
    public final Checkable toggle;

    public ControlHolder(Checkable toggle) {
        this.toggle = toggle;
    }
}
