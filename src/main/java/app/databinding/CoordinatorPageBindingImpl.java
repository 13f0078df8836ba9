package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete coordinator page binding; the bindings array holds 39 slots: slot 0 is the root
 * coordinator and slots 1 to 38 come from sViewsWithIds.
 */
public final class CoordinatorPageBindingImpl extends CoordinatorPageBinding  {

    /**
     * Each entry maps a view id to its bindings slot; a slot listed here must agree with the index
     * read in the constructor below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362805, 1);
        sViewsWithIds.put(2131362512, 2);
        sViewsWithIds.put(2131362086, 3);
        sViewsWithIds.put(2131362753, 4);
        sViewsWithIds.put(2131362676, 5);
        sViewsWithIds.put(2131362412, 6);
        sViewsWithIds.put(2131363341, 7);
        sViewsWithIds.put(2131363340, 8);
        sViewsWithIds.put(2131362755, 9);
        sViewsWithIds.put(2131362703, 10);
        sViewsWithIds.put(2131362318, 11);
        sViewsWithIds.put(2131363375, 12);
        sViewsWithIds.put(2131362740, 13);
        sViewsWithIds.put(2131362320, 14);
        sViewsWithIds.put(2131363412, 15);
        sViewsWithIds.put(2131362410, 16);
        sViewsWithIds.put(2131363124, 17);
        sViewsWithIds.put(2131362594, 18);
        sViewsWithIds.put(2131362737, 19);
        sViewsWithIds.put(2131362073, 20);
        sViewsWithIds.put(2131363408, 21);
        sViewsWithIds.put(2131362743, 22);
        sViewsWithIds.put(2131362447, 23);
        sViewsWithIds.put(2131363413, 24);
        sViewsWithIds.put(2131361969, 25);
        sViewsWithIds.put(2131362568, 26);
        sViewsWithIds.put(2131363061, 27);
        sViewsWithIds.put(2131362672, 28);
        sViewsWithIds.put(2131363324, 29);
        sViewsWithIds.put(2131362533, 30);
        sViewsWithIds.put(2131363122, 31);
        sViewsWithIds.put(2131362585, 32);
        sViewsWithIds.put(2131362592, 33);
        sViewsWithIds.put(2131362587, 34);
        sViewsWithIds.put(2131362586, 35);
        sViewsWithIds.put(2131362694, 36);
        sViewsWithIds.put(2131363358, 37);
        sViewsWithIds.put(2131362245, 38);
    }

    public CoordinatorPageBindingImpl(View root) {
        // 39 is the highest slot, 38, plus one; adding a view means growing this count together
        // with the table.
        this(root, mapBindings(null, root, 39, null, sViewsWithIds));
    }
    /**
     * The casts assume each slot holds that view type; a layout change that alters a view's class
     * fails here with ClassCastException.
     */
    private CoordinatorPageBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (View) bindings[25]
            , (CheckBox) bindings[20]
            , (FloatingActionButton) bindings[38]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[23]
            , (AppBarLayout) bindings[2]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[26]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayoutCompat) bindings[35]
            , (LinearLayoutCompat) bindings[34]
            , (LinearLayoutCompat) bindings[33]
            , (LinearLayoutCompat) bindings[28]
            , (ConstraintLayout) bindings[5]
            , (LinearLayoutCompat) bindings[36]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[19]
            , (LinearLayoutCompat) bindings[13]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[27]
            , (View) bindings[31]
            , (View) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[37]
            , (TextView) bindings[12]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (WrapWidthTextView) bindings[24]
            );
        // Clears the tag on the root coordinator, slot 0, the only view here taken from slot 0.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Requests a first refresh once all fields are assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
