package material;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Stand-in for EdgeToEdgeCallback of the served Material Components' BottomSheetDialog, which is
 * private there, as the program's merged insets listener (TaggedDispatcher's default kind) builds
 * it: while the sheet slides, keeps its content clear of the status bar by padding its top by the
 * part of the top inset it covers.
 */
public class EdgeToEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final View bottomSheet;
    public final WindowInsetsCompat insets;
    /** The dialog's window, once set. */
    public Window window;

    public EdgeToEdgeCallback(View bottomSheet, WindowInsetsCompat insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }

    /** Keeps the dialog's window and pads the sheet for where it is now. */
    public void setWindow(Window window) {
        this.window = window;
        setPaddingForPosition(this.bottomSheet);
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        setPaddingForPosition(bottomSheet);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        setPaddingForPosition(bottomSheet);
    }

    /** Pads the sheet's top by as much of the top inset as the sheet lies under. */
    private void setPaddingForPosition(View bottomSheet) {
        if (bottomSheet == null || this.insets == null) {
            return;
        }
        int insetTop = this.insets.getSystemWindowInsetTop();
        int padding = bottomSheet.getTop() < insetTop ? insetTop - bottomSheet.getTop() : 0;
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), padding, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
}
