package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

/**
 * The concrete binding for the expanded player layout.
 */
public final class ExpandedPlayerBinding extends ListItemBinding2 {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    
    /**
     * This starts at -1, so every bit counts as dirty and v returns true until h clears it.
     */
    public long dirtyFlags = -1L;
    
    static {
        // Map values run from 1 to 46 and are indices into the bindings array. Each key is a
        // resource id from the layout and must stay unique.
        sViewIdMap.put(2131362674, 1);
        sViewIdMap.put(2131362546, 2);
        sViewIdMap.put(2131362369, 3);
        sViewIdMap.put(2131362379, 4);
        sViewIdMap.put(2131362606, 5);
        sViewIdMap.put(2131363433, 6);
        sViewIdMap.put(2131363246, 7);
        sViewIdMap.put(2131363284, 8);
        sViewIdMap.put(2131362023, 9);
        sViewIdMap.put(2131362026, 10);
        sViewIdMap.put(2131363040, 11);
        sViewIdMap.put(2131362751, 12);
        sViewIdMap.put(2131362716, 13);
        sViewIdMap.put(2131362709, 14);
        sViewIdMap.put(2131362427, 15);
        sViewIdMap.put(2131363377, 16);
        sViewIdMap.put(2131363125, 17);
        sViewIdMap.put(2131362748, 18);
        sViewIdMap.put(2131362737, 19);
        sViewIdMap.put(2131362073, 20);
        sViewIdMap.put(2131363408, 21);
        sViewIdMap.put(2131362711, 22);
        sViewIdMap.put(2131362712, 23);
        sViewIdMap.put(2131362429, 24);
        sViewIdMap.put(2131363378, 25);
        sViewIdMap.put(2131362714, 26);
        sViewIdMap.put(2131362431, 27);
        sViewIdMap.put(2131363380, 28);
        sViewIdMap.put(2131362713, 29);
        sViewIdMap.put(2131362430, 30);
        sViewIdMap.put(2131363379, 31);
        sViewIdMap.put(2131362715, 32);
        sViewIdMap.put(2131362432, 33);
        sViewIdMap.put(2131363381, 34);
        sViewIdMap.put(2131362743, 35);
        sViewIdMap.put(2131362447, 36);
        sViewIdMap.put(2131363413, 37);
        sViewIdMap.put(2131363123, 38);
        sViewIdMap.put(2131363063, 39);
        sViewIdMap.put(2131363122, 40);
        sViewIdMap.put(2131362694, 41);
        sViewIdMap.put(2131363358, 42);
        sViewIdMap.put(2131362585, 43);
        sViewIdMap.put(2131362586, 44);
        sViewIdMap.put(2131362590, 45);
        sViewIdMap.put(2131362591, 46);
    }
    
    public ExpandedPlayerBinding(final View view) {
        // The count 47 is one more than the highest map value, 46, which leaves index 0 for the
        // root. Adding an id to the map means raising this count to match.
        this(view, mapBindings(null, view, 47, null, sViewIdMap));
    }

    // the bound views are looked up once and handed to the superclass
    private ExpandedPlayerBinding(final View view, final Object[] bindings) {
        // Each index here must match the map value of the intended view, and the cast must match
        // that view's class. A mismatch throws ClassCastException while the view is being built.
        super(null, view, (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10],
                (CheckBox) bindings[20], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[27],
                (AppCompatImageView) bindings[33], (AppCompatImageView) bindings[36], (ConstraintLayout) bindings[2],
                (LinearLayoutCompat) bindings[43], (LinearLayoutCompat) bindings[44],
                (LinearLayoutCompat) bindings[45], (LinearLayoutCompat) bindings[46], (LinearLayoutCompat) bindings[5],
                (LinearLayoutCompat) bindings[41], (ConstraintLayout) bindings[0], (LinearLayoutCompat) bindings[14],
                (LinearLayoutCompat) bindings[22], (LinearLayoutCompat) bindings[23],
                (LinearLayoutCompat) bindings[29], (LinearLayoutCompat) bindings[26],
                (LinearLayoutCompat) bindings[32], (LinearLayoutCompat) bindings[19], (SeekBar) bindings[11],
                (RecyclerView) bindings[39], (View) bindings[40], (View) bindings[38], (View) bindings[17],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[42], (TextView) bindings[16],
                (TextView) bindings[25], (TextView) bindings[31], (TextView) bindings[28], (TextView) bindings[34],
                (TextView) bindings[21], (WrapWidthTextView) bindings[37], (TextView) bindings[6]);
        // The tag is cleared on the root layout before D and w run.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // This marks the binding dirty as soon as it is built and calls B.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces all bits with 1 rather than OR-ing a bit in, so any earlier value,
            // including -1, is overwritten.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final Observable source, final int id) {
        // No observable sources are tracked here, so every change report is ignored.
        return false;
    }
}
