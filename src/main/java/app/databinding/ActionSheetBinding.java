/*
 * Binds the action-sheet layout by finding its views through viewIdIndexes and handing them to
 * DetailActionsBinding's typed fields, with one dirty flag as the whole rebind state. The public
 * constructor maps the view tree into a 12-slot array. The private one casts the slots into
 * fields, tags the root and schedules a first bind. executeBindings() then only clears the flag,
 * because no variables or listeners are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class ActionSheetBinding extends DetailActionsBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.firstLayout, 1);
        viewIdIndexes.put(R.id.splashView2, 2);
        viewIdIndexes.put(R.id.splashView3, 3);
        viewIdIndexes.put(R.id.fourthLayout, 4);
        viewIdIndexes.put(R.id.splashSubtitleText, 5);
        viewIdIndexes.put(R.id.splashTitleText, 6);
        viewIdIndexes.put(R.id.actionButton, 7);
        viewIdIndexes.put(R.id.secondLayout, 8);
        viewIdIndexes.put(R.id.splashView9, 9);
        viewIdIndexes.put(R.id.fifthLayout, 10);
        viewIdIndexes.put(R.id.thirdLayout, 11);
    }

    public ActionSheetBinding(View root) {
        // 12 is the array size: slot 0 is the root and the ids above fill slots 1 to 11, so an id
        // given a higher slot would also need a higher count here.
        this(root, mapBindings(null, root, 12, null, viewIdIndexes));
    }

    private ActionSheetBinding(View view, Object[] boundViews) {
        // Slots 2, 3 and 9 are located but passed to no field; the remaining slots follow the
        // parameter order of DetailActionsBinding.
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
        // Returns false for every observable and field id, since this binding observes nothing and
        // has no bit for a field change.
        return false;
    }
}
