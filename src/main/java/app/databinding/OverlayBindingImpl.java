/*
 * Concrete binding for an overlay made of a root ConstraintLayout and top and bottom
 * RelativeLayouts; it hands the three views to OverlayBinding2 and keeps one dirty-flag word.
 * invalidateAll() sets the word to 1L and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() tests it, all under the instance lock. With no variables bound, a pass
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class OverlayBindingImpl extends OverlayBinding2 {

    // Maps layout view ids to binding indices.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Five ids take slots 1 to 5, while the constructor receives only three views and gets
        // them already resolved.
        VIEW_ID_MAP.put(R.id.infoPanel, 1);
        VIEW_ID_MAP.put(R.id.archiveEditSubtitleText, 2);
        VIEW_ID_MAP.put(R.id.backButton, 3);
        VIEW_ID_MAP.put(R.id.topLayout, 4);
        VIEW_ID_MAP.put(R.id.videoplayerSettingBottomLayout, 5);
    }

    /**
     * Zero until invalidateAll() assigns 1L.
     */
    public long mDirtyFlags;

    public OverlayBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final ConstraintLayout rootLayout,
            final RelativeLayout topLayout,
            final RelativeLayout bottomLayout) {
        // The views go straight to the base class; nothing is looked up in root and
        // invalidateAll() is not called here.
        super(bindingComponent, root, rootLayout, topLayout, bottomLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the word is the entire pass because there are no bound variables.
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
        // No observables are tracked, so a field change never schedules a rebind.
        return false;
    }
}
