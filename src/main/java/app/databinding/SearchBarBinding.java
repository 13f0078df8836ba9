/*
 * Concrete search-bar binding that nests one included binding, appBarBinding, and keeps its own
 * dirty flag in step with it. invalidateAll marks both and schedules a rebind. executeBindings
 * clears its flag and runs the included binding's pass, and hasPendingBindings is true if either
 * side has work. A change reported on local field 0 sets bit 1 of the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class SearchBarBinding extends SearchBarBindingBase {
    /**
     * Describes one include: part_appbar_backbutton, placed inside the view in slot 0 and stored
     * at slot 2 of an 11-slot binding array.
     */
    public static final IncludedLayouts PART_APPBAR_BACK = new IncludedLayouts(11);
    /**
     * Maps view id to slot for slots 3 to 10; slots 0 and 2 are covered by the include description
     * above.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;
    /**
     * Starts at 0, so nothing is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton,
                            AppCompatEditText searchField, ImageTextRowBinding appBarBinding, RelativeLayout searchContainer,
                            LinearLayout resultsContainer, TextView subtitleView, TextView titleView, TextView countView) {
        super(bindingComponent, root, actionButton, searchField, appBarBinding, searchContainer, resultsContainer,
                subtitleView, titleView, countView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pass after this binding clears its own flag; appBarBinding
        // must be non-null here.
        executeBindingsOn(this.appBarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 2 outright, dropping any bit 1 left by onFieldChange. The included
            // binding is invalidated too, so the next pass rebinds both.
            this.dirtyFlags = 2;
        }
        this.appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        ImageTextRowBinding obj = (ImageTextRowBinding) observable;
        // A change on local field 0 ORs in bit 1; for example, flags at 2 become 3, and returning
        // true reports the change as handled. Any other id returns false.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        PART_APPBAR_BACK.setIncludes(0, new String[]{"part_appbar_backbutton"}, new int[]{2}, new int[]{R.layout.part_appbar_backbutton});
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.textView, 3);
        VIEW_INDEX_MAP.put(R.id.subtitleView, 4);
        VIEW_INDEX_MAP.put(R.id.layoutBottom, 5);
        VIEW_INDEX_MAP.put(R.id.resetPassword02TitleView, 6);
        VIEW_INDEX_MAP.put(R.id.extraInput, 7);
        VIEW_INDEX_MAP.put(R.id.resultsContainer, 8);
        VIEW_INDEX_MAP.put(R.id.resetPassword02CountView, 9);
        VIEW_INDEX_MAP.put(R.id.materialButton, 10);
    }
}
