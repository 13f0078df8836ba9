package material;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Stand-in for BottomSheetDialog of the served Material Components as its touch-outside click
 * (merged into the program's ClickActionListener2 kind 4) uses it: the dialog is public there,
 * but whether it is cancelable and whether a touch outside cancels it (and whether that was read
 * from the theme yet) are package-private or private; so are its sheet view, its behavior's
 * callbacks and its edge-to-edge callback, which its insets listener (merged into TaggedDispatcher)
 * uses: a bottom sheet dialog with those flags and parts.
 */
public class SheetDialogState extends BottomSheetDialog {

    /** Whether the dialog can be cancelled at all. */
    public boolean cancelable = true;
    /** Whether a touch outside the sheet cancels the dialog. */
    public boolean canceledOnTouchOutside = true;
    /** Whether canceledOnTouchOutside was set or read from the theme yet. */
    public boolean canceledOnTouchOutsideSet;
    /** The sheet's view. */
    public FrameLayout bottomSheet;
    /** The callbacks of the sheet's behavior. */
    public final SheetBehaviorCallbacks behavior = new SheetBehaviorCallbacks();
    /** Keeps the sheet clear of the status bar, once the dialog has insets. */
    public EdgeToEdgeCallback edgeToEdgeCallback;

    public SheetDialogState(Context context) {
        super(context);
    }
}
