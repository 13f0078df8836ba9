package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

/**
 * Binding with no bound variables, so there is nothing to observe and the only dirty state is the
 * single rebind bit.
 */
public final class ScrollLayoutBindingImpl extends ScrollLayoutBinding {
    /**
     * Slots run 1 to 7, and slot 0 is absent. Adding a view means adding its id here with a slot
     * that no other id uses.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Layout view ids mapped to their slot in the bound views array.
    static {
        sViewsWithIds.put(R.id.actionLayout, 1);
        sViewsWithIds.put(R.id.archiveEditSubtitleText, 2);
        sViewsWithIds.put(R.id.layoutSwitch3, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.cardaddHeaderLayout, 5);
        sViewsWithIds.put(R.id.layoutTitleText, 6);
        sViewsWithIds.put(R.id.layoutContentLayout, 7);
    }

    /**
     * Starts at 0, so hasPendingBindings() reports false until invalidateAll() has run once.
     */
    public long mDirtyFlags;

    public ScrollLayoutBindingImpl(DataBindingComponent _bindingComponent, View _root,
            LinearLayoutCompat actionLayout, ConstraintLayout contentLayout,
            LinearLayoutCompat headerLayout, ScrollView scrollContainer, TextView subtitleText,
            TextView titleText) {
        super(_bindingComponent, _root, actionLayout, contentLayout, headerLayout, scrollContainer, subtitleText, titleText);
    }

    @Override
    public final void executeBindings() {
        // Every read and write of the flags is guarded by this object's lock, so executeBindings(), hasPendingBindings() and invalidateAll()
        // see a consistent value across threads.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any earlier flag value is overwritten with exactly 1, never combined with it.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so requestRebind() runs without holding this object's monitor.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable source, int id) {
        // There are no observable fields, so no change from any source is ever reported.
        return false;
    }
}
