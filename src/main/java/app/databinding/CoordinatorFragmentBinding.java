/*
 * Binds a layout whose top view is a CoordinatorLayout. The public constructor has mapBindings
 * collect four views into an array, and the private one casts them into CoordinatorBindingBase's
 * fields. A long flag records whether a rebind is pending: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under the instance
 * lock. No observable field is watched, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class CoordinatorFragmentBinding extends CoordinatorBindingBase {
    /**
     * Maps three view ids to array slots 1 to 3; slot 0 is left for the layout's top view, which
     * is why mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their index in the bound views array.
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rootLayout, 1);
        CoordinatorFragmentBinding.sViewsWithIds.put(R.id.leftIcon, 2);
        CoordinatorFragmentBinding.sViewsWithIds.put(R.id.unboundContainer, 3);
    }

    public CoordinatorFragmentBinding(final View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private CoordinatorFragmentBinding(final View view, final Object[] bindings) {
        // Slot 0 becomes the coordinator and slot 1 the root layout, so reordering the id map
        // means reordering these casts too.
        super(null, view, (ConstraintLayout)bindings[1], (AppCompatImageView)bindings[2], (CoordinatorLayout)bindings[0]);
        // This view has no field in the base binding; the cast only checks its type.
        final FragmentContainerView unboundContainer = (FragmentContainerView)bindings[3];
        this.mDirtyFlags = -1L;
        this.coordinator.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Collapses the flags to one bit, then calls requestRebind().
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final Observable observable2, final int n) {
        return false;
    }
}
