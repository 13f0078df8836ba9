/*
 * Concrete binding for a small layout whose single root ConstraintLayout is handed to
 * ConstraintItemBinding. It keeps one dirty-flag word: invalidateAll() sets it to 1L and requests
 * a rebind, executeBindings() clears it, and hasPendingBindings() tests it, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class SimpleLayoutBindingImpl extends ConstraintItemBinding {

    // Maps layout view ids to binding indices.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Two ids take slots 1 and 2, while the constructor receives only the container, already
        // resolved.
        VIEW_ID_MAP.put(R.id.textView, 1);
        VIEW_ID_MAP.put(R.id.faqImage2, 2);
    }

    /**
     * Starts at 0, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    public SimpleLayoutBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final ConstraintLayout container) {
        // Nothing is looked up in root and invalidateAll() is not called, so no rebind is pending
        // after construction.
        super(bindingComponent, root, container);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the word is the whole pass because no variables are bound.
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
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final Observable observable,
            final int fieldId) {
        // No observables are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
