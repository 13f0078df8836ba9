/*
 * A binding with no views and no variables. It passes its arguments to ViewDataBinding and keeps
 * one dirty flag, which invalidateAll() sets to 1 and executeBindings() clears.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class EmptyBindingImpl extends ViewDataBinding {
    /**
     * Blank static final, assigned 0 once in the static block.
     */
    public static final int DEFAULT_VALUE;

    public long mDirtyFlags;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes the local field count first but passes it to the base last, after the component and
     * root.
     */
    public EmptyBindingImpl(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 1, then calls requestRebind() outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable source, int id) {
        return false;
    }
}
