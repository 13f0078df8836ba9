package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.Observable;


/**
 * Binding with no bound variables; dirtyFlags only tracks whether a rebind is pending.
 */
public final class PlaybackControlBinding extends AbstractBinding {
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    public long dirtyFlags;

    public PlaybackControlBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 leaves nothing pending here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it is set under the lock before the rebind is scheduled.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        return false;
    }

    static {
        // Maps view ids to slots 1 to 9 in the bindings array; slot 0 is left for the root.
        VIEW_INDEX_MAP.put(2131363228, 1);
        VIEW_INDEX_MAP.put(2131363229, 2);
        VIEW_INDEX_MAP.put(2131362553, 3);
        VIEW_INDEX_MAP.put(2131362064, 4);
        VIEW_INDEX_MAP.put(2131363230, 5);
        VIEW_INDEX_MAP.put(2131363276, 6);
        VIEW_INDEX_MAP.put(2131362020, 7);
        VIEW_INDEX_MAP.put(2131363315, 8);
        VIEW_INDEX_MAP.put(2131363258, 9);
    }
}
