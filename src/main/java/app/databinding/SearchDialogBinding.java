/*
 * Binds a search dialog layout through mapBindings. An 11-slot array is filled using
 * sViewsWithIds, and the needed slots are cast and passed to SearchBarBaseBinding, with the root
 * LinearLayoutCompat (slot 0) becoming searchBox. The remaining RelativeLayout and TextView slots
 * are only cast. The constructor then clears the root's mapping tag, stores the binding on the
 * root and calls invalidateAll(). Passes only reset dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class SearchDialogBinding extends SearchBarBaseBinding {

    /**
     * -1 leaves a pass pending until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * Slot indices 1 to 10, with slot 0 being the root. For example, materialButton at 10 is
     * passed as delView, so it becomes submitButton, and backButton at 3 becomes clearButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.relativeLayout3, 4);
        sViewsWithIds.put(R.id.myalbumAddDialogTitle, 5);
        sViewsWithIds.put(R.id.footLine, 6);
        sViewsWithIds.put(R.id.relativeLayout2, 7);
        sViewsWithIds.put(R.id.keyword, 8);
        sViewsWithIds.put(R.id.headLine, 9);
        sViewsWithIds.put(R.id.materialButton, 10);
    }

    public SearchDialogBinding(View root0) {
        // 11 is one more than the largest index above.
        this(root0, mapBindings(null, root0, 11, null, sViewsWithIds));
    }

    // maps the layout's views once and hands them to the base constructor
    private SearchDialogBinding(View root0, Object[] bindings) {
        // The order follows the base parameters: head line (9), foot line (6), button (10),
        // keyword (8), title (5), clear button (3) and the root box (0).
        super(null, root0
            , (View) bindings[9]
            , (View) bindings[6]
            , (MaterialButton) bindings[10]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[5]
            , (AppCompatImageButton) bindings[3]
            , (LinearLayoutCompat) bindings[0]
            );
        // views without a field of their own; the casts still check their types
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[7];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[4];
        TextView textView = (TextView) bindings[2];
        // The root's mapping tag is no longer needed once the views are found.
        this.searchBox.setTag(null);
        // Stores this binding on the root so the library can find it from the view.
        setRootTag(root0);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True until executeBindings() resets the flag.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no data to apply, the pass only clears the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
