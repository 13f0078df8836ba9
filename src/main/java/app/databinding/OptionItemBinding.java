/*
 * Minimal concrete binding over the shared base: one dirty flag that invalidateAll sets and
 * executeBindings clears, with no views written and no field changes watched. The flag starts at
 * 0, so hasPendingBindings is false until invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class OptionItemBinding extends AbstractBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    
    public long dirtyFlags;
    
    static {
        // Id-to-slot map with slots 1 and 2.
        sViewIdMap.put(R.id.webView, 1);
        sViewIdMap.put(R.id.progressBar, 2);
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final Observable source, final int id) {
        return false;
    }

    /**
     * Argument order is count, root, component; the base reorders them for ViewDataBinding.
     */
    public OptionItemBinding(final int _localFieldCount, final View _root, final Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
