package material;

import android.widget.CompoundButton;

/**
 * Stand-in for Chip of the served Material Components as its own checked-change callback (merged
 * into the program's CheckChangeListener) uses it: Chip is public there, but the listener that
 * setOnCheckedChangeListener stores is private: the listener a chip hands its checked changes on to.
 */
public class ChipListeners {

    /** The listener set by the chip's user, or null. */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
}
