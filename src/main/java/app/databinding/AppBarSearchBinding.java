/*
 * Binds the search app bar layout, including a nested back-button binding, and tracks whether
 * either one still needs a rebind. A dirty-flag word on this object is read and written under its
 * own lock by executeBindings(), hasPendingBindings(), invalidateAll() and onFieldChange(). The
 * nested binding keeps its own state and is driven alongside it. invalidateAll() marks work and
 * requests a rebind, and the library's rebind pass ends in executeBindings(). That method clears
 * the flags and then runs the nested binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class AppBarSearchBinding extends SearchBarBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    // variables
    public long dirtyFlags;

    static {
        // The array has 15 slots: slot 0 for the root, slot 3 for the include, and slots 4 to 14
        // from viewIdMap. Its highest index is 14, so 15 slots cover every index.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts = layouts;
        // the back button layout is included at child index 3
        layouts.setIncludes(0, new String[]{"part_appbar_backbutton"}, new int[]{3}, new int[]{R.layout.part_appbar_backbutton});
        // Maps view IDs to binding slots so these views are found by ID rather than by tag.
        // textView lands in slot 4 and searchButton in the highest slot, 14.
        SparseIntArray indexMap = new SparseIntArray();
        viewIdMap = indexMap;
        indexMap.put(R.id.textView, 4);
        indexMap.put(R.id.subtitleView, 5);
        indexMap.put(R.id.row8, 6);
        indexMap.put(R.id.label8, 7);
        indexMap.put(R.id.appCompatEditText2, 8);
        indexMap.put(R.id.imageLeft, 9);
        indexMap.put(R.id.row9, 10);
        indexMap.put(R.id.label9, 11);
        indexMap.put(R.id.hintInput, 12);
        indexMap.put(R.id.imageRight, 13);
        indexMap.put(R.id.searchButton, 14);
    }

    public AppBarSearchBinding(DataBindingComponent bindingComponent, View view,
                               MaterialButton searchButton,
                               AppCompatImageView clearIcon,
                               AppCompatImageView voiceIcon,
                               AppCompatEditText queryInput,
                               AppCompatEditText hintInput,
                               ImageTextRowBinding appBarBackButtonBinding,
                               RelativeLayout panelLeftTitle,
                               RelativeLayout panelRightTitle,
                               TextView panelTitleText,
                               TextView panelTitle) {
        super(bindingComponent, view, searchButton, clearIcon, voiceIcon, queryInput, hintInput, appBarBackButtonBinding, panelLeftTitle, panelRightTitle, panelTitleText, panelTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Both bits are dropped here, before the nested binding runs: bit 0 from
            // onFieldChange() and bit 1 from invalidateAll().
            this.dirtyFlags = 0L;
        }
        // The nested binding has to be cleared as well, or hasPendingBindings() would keep reporting work left over
        // from it.
        executeBindingsOn(this.includedBackButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;

            }
        }
        // Own flags are checked first, under the lock. The nested binding is asked afterwards,
        // outside this object's monitor.
        if (this.includedBackButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) is this binding's own invalidation bit. Bit 0 comes from the
            // include's field changes. This line assigns rather than ORs, so a field change
            // followed by invalidateAll() leaves 2, not 3.
            this.dirtyFlags = 2L;
        }
        // The include is invalidated before requestRebind(), so the rebind that requestRebind() requests covers it.
        this.includedBackButton.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(final Observable observable, final int localFieldId) {
        final ImageTextRowBinding backButtonBinding;
        // The cast runs before the switch, so any observable passed in must be an
        // ImageTextRowBinding, whatever localFieldId is.
        backButtonBinding = (ImageTextRowBinding) observable;
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    // The OR keeps bits already set: with flags at 2 from invalidateAll(), this
                    // makes 3. Returning true tells the library that a rebind is wanted, while any
                    // other id returns false and changes nothing.
                    dirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
