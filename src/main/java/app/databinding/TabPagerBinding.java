/*
 * Binds a pager screen that includes a toolbar layout as a child binding. The constructor maps
 * seven slots with that include at slot 1, links the child back to this binding, and invalidates
 * both. invalidateAll, hasPendingBindings and executeBindings each handle this binding's own
 * dirtyFlags first and then pass the call on to toolbarLayout, so the child is rebound along with
 * its parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class TabPagerBinding extends TabPagerBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, so pending bindings read true until the constructor's invalidateAll sets it to
     * 2.
     */
    public long dirtyFlags = -1;

    static {
        // The root layout (index 0) holds one include, placed in binding slot 1 and inflated from
        // R.layout.part_appbar_backbutton.
        INCLUDES.setIncludes(0, new String[]{"part_appbar_backbutton"}, new int[]{1}, new int[]{R.layout.part_appbar_backbutton});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.galleryPager, 2);
        VIEW_IDS.put(R.id.galleryDetailView3, 3);
        VIEW_IDS.put(R.id.galleryDetailTitleText, 4);
        VIEW_IDS.put(R.id.stateText, 5);
        VIEW_IDS.put(R.id.tabRow, 6);
    }

    public TabPagerBinding(View view) {
        // Seven slots: 0 is the root, 1 the included toolbar, and 2 to 6 come from VIEW_IDS.
        this(view, mapBindings(null, view, 7, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed to the base constructor.
    private TabPagerBinding(View view, Object[] bindings) {
        super(null, view, (ImageTextRowBinding) bindings[1], (ConstraintLayout) bindings[0], (LinearLayoutCompat) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (ViewPager) bindings[2]);
        ViewDataBinding includedBinding = this.toolbarLayout;
        if (includedBinding != null) {
            // Linking the child back to this binding lets the data binding library send the
            // child's rebind requests through this parent.
            includedBinding.mContainingBinding = this;
        }
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean; the toolbar can still have pending work of its
        // own.
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared, so the child's pending bindings execute in
        // the same pass.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
