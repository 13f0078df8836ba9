package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.Observable;


/**
 * Action sheet whose root ConstraintLayout, slot 0, is also passed in as buttonBar.
 */
public final class ActionSheetBinding extends DetailActionsBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(2131362568, 1);
        viewIdIndexes.put(2131362548, 2);
        viewIdIndexes.put(2131362352, 3);
        viewIdIndexes.put(2131362702, 4);
        viewIdIndexes.put(2131363373, 5);
        viewIdIndexes.put(2131363374, 6);
        viewIdIndexes.put(2131362020, 7);
        viewIdIndexes.put(2131362695, 8);
        viewIdIndexes.put(2131362290, 9);
        viewIdIndexes.put(2131362730, 10);
        viewIdIndexes.put(2131362696, 11);
    }

    public ActionSheetBinding(View root) {
        // The 12 slots, 0 to 11, cover the highest index in viewIdIndexes.
        this(root, mapBindings(null, root, 12, null, viewIdIndexes));
    }

    private ActionSheetBinding(View view, Object[] boundViews) {
        // Slots 2, 3 and 9 are indexed but not handed to the superclass. Each cast has to match
        // its slot's view type.
        super(null, view, (MaterialButton) boundViews[7], (ConstraintLayout) boundViews[0], (ConstraintLayout) boundViews[1], (ConstraintLayout) boundViews[8], (ConstraintLayout) boundViews[11], (LinearLayoutCompat) boundViews[4], (ConstraintLayout) boundViews[10], (TextView) boundViews[5], (TextView) boundViews[6]);
        // All bits are set until invalidateAll() narrows them to 1 and schedules the first bind.
        this.dirtyFlags = -1;
        // buttonBar is slot 0, the root, so this clears the root tag before setRootTag(view) registers it.
        this.buttonBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so only the flag is cleared.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This marks a rebind as pending and lets requestRebind() schedule it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        return false;
    }
}
