/*
 * Concrete binding for PagerBinding that forwards the pager and indicator it is given. It keeps
 * one dirty flag: executeBindings() clears it, and invalidateAll() sets it to 1 and then requests
 * a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class PagerBindingImpl extends PagerBinding {
    /**
     * Two ids for slots 1 and 2, static and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Layout view ids mapped to their slot in the bound views array.
    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.pageIndicator, 2);
    }

    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    public PagerBindingImpl(DataBindingComponent _bindingComponent, View _root,
            ViewPager2 viewPager, IndicatorView pageIndicator) {
        super(_bindingComponent, _root, viewPager, pageIndicator);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock its writers in this class use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable source, int id) {
        // No field is observed, so this is always false.
        return false;
    }
}
