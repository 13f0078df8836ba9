package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with an app bar, tabs, a list and loading indicators. The view array holds
 * 26 slots, index 0 being the root.
 */
public final class ContentTabsBinding extends MainAppBarBindingBase {

    /**
     * Starts at -1 so every bit is set and the first check reports pending work before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps a view id to its slot in the bindings array. Each slot from 1 to 25 appears once, and
     * slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362512, 1);
        sViewsWithIds.put(2131362753, 2);
        sViewsWithIds.put(2131362516, 3);
        sViewsWithIds.put(2131362517, 4);
        sViewsWithIds.put(2131363042, 5);
        sViewsWithIds.put(2131362343, 6);
        sViewsWithIds.put(2131362518, 7);
        sViewsWithIds.put(2131362519, 8);
        sViewsWithIds.put(2131363247, 9);
        sViewsWithIds.put(2131363244, 10);
        sViewsWithIds.put(2131362564, 11);
        sViewsWithIds.put(2131363354, 12);
        sViewsWithIds.put(2131363360, 13);
        sViewsWithIds.put(2131362704, 14);
        sViewsWithIds.put(2131363376, 15);
        sViewsWithIds.put(2131363121, 16);
        sViewsWithIds.put(2131362594, 17);
        sViewsWithIds.put(2131363200, 18);
        sViewsWithIds.put(2131362743, 19);
        sViewsWithIds.put(2131362447, 20);
        sViewsWithIds.put(2131363413, 21);
        sViewsWithIds.put(2131362567, 22);
        sViewsWithIds.put(2131361969, 23);
        sViewsWithIds.put(2131362805, 24);
        sViewsWithIds.put(2131363061, 25);
    }

    public ContentTabsBinding(View root0) {
        // The slot count of 26 must stay one more than the highest slot put in sViewsWithIds, or
        // the lookup for slot 25 would fall outside the array.
        this(root0, mapBindings(null, root0, 26, null, sViewsWithIds));
    }

    // maps the layout's views once and hands them to the base constructor
    private ContentTabsBinding(View root0, Object[] bindings) {
        super(null, root0
            , (View) bindings[23]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[20]
            , (AppBarLayout) bindings[1]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[11]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[14]
            , (LinearLayoutCompat) bindings[19]
            , (ProgressBar) bindings[24]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[25]
            , (View) bindings[16]
            , (TabLayout) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (WrapWidthTextView) bindings[21]
            );
        // views without a field of their own; the casts still check their types
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        // These locals are not stored, so these views can be reached only through the layout
        // itself.
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[8];
        LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) bindings[22];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[17];
        FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[2];
        // Clears the root's tag after the views are mapped.
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root0);
        // Marks the binding dirty so the first pass runs once construction is done.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
