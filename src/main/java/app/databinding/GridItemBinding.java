/*
 * Tracks one dirty flag for a grid item, always under the object's lock. invalidateAll() sets the
 * flag and requests a rebind, and executeBindings() clears it. hasPendingBindings() reports it. No
 * view is written while binding, so a rebind just returns the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class GridItemBinding extends ContainerItemBinding  {

    /**
     * Maps nine view IDs to binding slots 1 through 9, from unboundPanel to artistText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.unboundPanel, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.badge, 3);
        sViewsWithIds.put(R.id.voicecardPlaylistContent, 4);
        sViewsWithIds.put(R.id.voicecardPlaylistImage5, 5);
        sViewsWithIds.put(R.id.cardSmallRow7, 6);
        sViewsWithIds.put(R.id.valueView, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.artistText, 9);
    }

    public GridItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull View tops, @NonNull ConstraintLayout layout) {
        super(bindingComponent, root, tops, layout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // A nonzero value means invalidateAll() has run since the last executeBindings().
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Any nonzero value means pending work; requestRebind() then asks for a rebind.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(Observable observable, int localFieldId) {
        // Returns false for every id, so observed changes never mark this binding dirty.
        return false;
    }

}
