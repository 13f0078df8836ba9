/*
 * Binding with no variables whose dirty flag only tracks whether a rebind is pending.
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class PlaybackControlBinding extends AbstractBinding {
    /**
     * Maps view id to array slot; the static block fills it once with slots 1 to 9.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Defaults to 0, so nothing is pending until invalidateAll is called.
     */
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        // No observable fields are registered, so a change notice never triggers a rebind.
        return false;
    }

    static {
        VIEW_INDEX_MAP.put(R.id.agencysyncText1, 1);
        VIEW_INDEX_MAP.put(R.id.agencysyncText2, 2);
        VIEW_INDEX_MAP.put(R.id.agencysyncRowLayout, 3);
        VIEW_INDEX_MAP.put(R.id.firstCheck, 4);
        VIEW_INDEX_MAP.put(R.id.labelView, 5);
        VIEW_INDEX_MAP.put(R.id.agencysyncText6, 6);
        VIEW_INDEX_MAP.put(R.id.actionButton, 7);
        VIEW_INDEX_MAP.put(R.id.agencysyncText8, 8);
        VIEW_INDEX_MAP.put(R.id.agencysyncTitleText, 9);
    }
}
