package app.toggle;

import android.widget.Checkable;

/**
 * Holds a checkable control whose checked state a task sets (ViewStateUpdateTask kind 3).
 */
public class ToggleHolder {
    public final Checkable toggle;

    public ToggleHolder(Checkable toggle) {
        this.toggle = toggle;
    }
}
