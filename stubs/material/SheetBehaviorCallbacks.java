package material;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

/**
 * Stand-in for BottomSheetBehavior of the served Material Components as the program's merged
 * bottom sheet insets listener (TaggedDispatcher's default kind) uses it: the behavior is public
 * there, but its list of callbacks is package-private: the callbacks told of a sheet's moves.
 */
public class SheetBehaviorCallbacks {

    public final ArrayList<BottomSheetBehavior.BottomSheetCallback> callbacks = new ArrayList<>();
}
