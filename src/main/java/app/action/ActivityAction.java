package app.action;

import androidx.appcompat.app.AppCompatActivity;

import app.heartbeat.DialogsAndFlags;

/**
 * An action run on an activity. Kind 27 opens the album-registration bottom sheet, the one
 * DialogsAndFlags(27).showBottomSheet shows (as the swiper's dialog does).
 */
public final class ActivityAction {
    public final int kind;

    public ActivityAction(int kind) {
        this.kind = kind;
    }

    public void run(AppCompatActivity activity) {
        new DialogsAndFlags(this.kind).showBottomSheet(activity);
    }
}
