/*
 * Tracks one dirty flag for a two-text info row, always under the object's lock. invalidateAll()
 * sets the flag and requests a rebind, executeBindings() clears it, and hasPendingBindings()
 * reports it. No view is written during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class SimpleTextBinding extends InfoRowBindingBase  {

    /**
     * Maps two view IDs to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.captionTitleView, 1);
        sViewsWithIds.put(R.id.lyricValueView, 2);
    }

    public SimpleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull LinearLayoutCompat down, @NonNull TextView main, @NonNull TextView up) {
        super(bindingComponent, root, down, main, up);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to zero is the entire binding pass.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading the flag under the lock pairs with the locked writes in executeBindings() and invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(Observable observable, int localFieldId) {
        // Returns false for every id, so no change marks this binding dirty.
        return false;
    }

}
