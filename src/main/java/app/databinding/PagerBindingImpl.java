package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

/**
 * Pager binding. Its two views are passed in by the caller.
 */
public final class PagerBindingImpl extends PagerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Layout view ids mapped to their slot in the bound views array.
    static {
        // The slots are 1 and 2, and slot 0 is not listed.
        sViewsWithIds.put(2131363552, 1);
        sViewsWithIds.put(2131363556, 2);
    }

    /**
     * Starts at 0, so v() is false until w() runs.
     */
    public long mDirtyFlags;

    public PagerBindingImpl(Z.c_2 _bindingComponent, View _root,
            ViewPager2 viewPager, IndicatorView pageIndicator) {
        super(_bindingComponent, _root, viewPager, pageIndicator);
    }

    @Override
    public final void h() {
        // All flag access is guarded by this object's lock.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean v() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            // Overwrites any earlier value with 1.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        B();
    }

    @Override
    public final boolean z(Z.a_2 source, int id) {
        // Always false, because no fields are observed.
        return false;
    }
}
