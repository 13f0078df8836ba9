/*
 * Minimal concrete binding over the shared base: invalidateAll sets a dirty flag and requests a
 * rebind, executeBindings clears it without writing views, and field changes are ignored. The flag
 * starts at 0 and the constructor does not invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class TitleItemBinding extends AbstractBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    
    public long dirtyFlags;

    static {
        // Two ids, mapped to slots 1 and 2.
        sViewIdMap.put(R.id.frontImage, 1);
        sViewIdMap.put(R.id.cartIcon, 2);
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
     * The count comes first here; the base passes it to ViewDataBinding last.
     */
    public TitleItemBinding(final int _localFieldCount, final View _root, final Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
