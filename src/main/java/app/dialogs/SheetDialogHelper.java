package app.dialogs;

import app.databinding.ScrollLayoutBinding;
import app.heartbeat.DialogsAndFlags;

/**
 * State token of the player's sleep-timer sheet (ViewClickHandler kind 13): the sheet's rows, the
 * countdown and the cancel row all carry the same instance. Its static helper switches the sheet
 * between the duration rows and the running countdown.
 */
public final class SheetDialogHelper {
    public final int kind;

    public SheetDialogHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Active: hides the duration rows and shows the countdown and the cancel row; inactive: the
     * reverse (the same switch the sheet gets when it opens).
     */
    public static void applyTimerState(ScrollLayoutBinding binding, boolean active) {
        DialogsAndFlags.setActionHidden(binding, active);
    }
}
