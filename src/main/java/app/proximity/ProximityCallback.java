package app.proximity;

import android.widget.Checkable;

/**
 * The control that the light sensor switches: checked when the surroundings are dark (a reading of
 * 45 or less), unchecked when they are bright enough (450 or more).
 */
public interface ProximityCallback extends Checkable {
}
