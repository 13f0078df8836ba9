/*
 * Concrete binding that maps the root and three id-bearing views into a 4-slot array. It passes
 * the root, the TabLayout and the ViewPager2 to TabPagerBindingBase2. No data is bound;
 * mDirtyFlags only tracks a requested rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class TabPagerBinding2 extends TabPagerBindingBase2 {

    // Layout view ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is filled in the array but is not passed to the superclass.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    public TabPagerBinding2(View view) {
        // 4 slots: the root at 0 and the table's slots 1 to 3.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private TabPagerBinding2(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[0], (TabLayout) bindings[2], (ViewPager2) bindings[3]);

        // rootLayout is slot 0, the root, so this clears the root's tag before setRootTag records
        // this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves the flag at 1 after the initializer has run, and schedules the first rebind.
        invalidateAll();
    }

    // Non-zero while a rebind is pending.
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        synchronized (this) {
            // Clears the request without writing to any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
