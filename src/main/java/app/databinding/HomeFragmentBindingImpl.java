/*
 * Wires a tabbed pager layout to its base binding class. The static map gives each layout id a
 * slot, and the public constructor asks mapBindings to fill a 13-slot array from the root view.
 * The private constructor then hands the chosen slots to the base class and marks the binding
 * dirty. No variables are bound, so executeBindings() only clears mDirtyFlags and onFieldChange()
 * never asks for a rebind. Every read and write of the flag word happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class HomeFragmentBindingImpl extends TabPagerBaseBinding {
    // Maps layout view ids to binding indices.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slot 0 is not in this map; the constructor reads it as the root ConstraintLayout. Every
        // index here must stay below the 13 slots passed to mapBindings.
        VIEW_ID_MAP.put(R.id.rootLayout, 1);
        VIEW_ID_MAP.put(R.id.leftIcon, 2);
        VIEW_ID_MAP.put(R.id.myalbumAddTrackView3, 3);
        VIEW_ID_MAP.put(R.id.tabLayout, 4);
        VIEW_ID_MAP.put(R.id.divider_view, 5);
        VIEW_ID_MAP.put(R.id.pager, 6);
        VIEW_ID_MAP.put(R.id.topContainer, 7);
        VIEW_ID_MAP.put(R.id.headerDivider, 8);
        VIEW_ID_MAP.put(R.id.rowLayoutF, 9);
        VIEW_ID_MAP.put(R.id.dateText, 10);
        VIEW_ID_MAP.put(R.id.bodyLayout, 11);
        VIEW_ID_MAP.put(R.id.myalbumAddTrackSubtitleText, 12);
    }

    /**
     * -1L sets all bits, so hasPendingBindings() reports true until executeBindings() clears the word.
     */
    public long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(
            final View root) {
        // mapBindings walks root and places each view whose id is in VIEW_ID_MAP at its slot index
        // in an array of 13 entries, 0 to 12.
        this(root, mapBindings(null, root, 13, null, VIEW_ID_MAP));
    }

    private HomeFragmentBindingImpl(
            final View root,
            final Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 2 left
        // icon, 11 body layout, 7 top container, 0 root, 5 and 8 the two dividers, 4 tab layout,
        // 12 and 10 the two texts, 6 pager.
        super(null, root, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[0], (View) bindings[5], (View) bindings[8], (TabLayout) bindings[4], (TextView) bindings[12], (TextView) bindings[10], (ViewPager2) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // invalidateAll() runs after setRootTag(root), so the root is registered before the first requestRebind().
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a binding pass is only this reset; afterwards
            // hasPendingBindings() returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero word counts as pending, so 1L here and the -1L start value both make
            // hasPendingBindings() true.
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final Observable observable,
            final int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }
}
