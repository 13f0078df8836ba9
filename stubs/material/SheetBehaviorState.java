package material;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Stand-in for BottomSheetBehavior and SideSheetBehavior of the served Material Components as
 * their settle animation listeners (merged into the program's AnimatorEndListener kinds 5 and 10)
 * use them: both are public there, but the state setter that skips the callbacks' checks and the
 * reference to the sheet view are package-private or private: a sheet's state and its view.
 */
public class SheetBehaviorState {

    /** The sheet's view, once the behavior is laid out. */
    public WeakReference<View> viewRef;
    /** The sheet's state (5 is hidden). */
    public int state;

    /** Sets the state as a finished settle does. */
    public void setStateInternal(int state) {
        this.state = state;
    }
}
