/*
 * A concrete binding for a panel layout with no bound variables. It passes five ready views to
 * PanelBaseBinding and keeps only a dirty flag, so a rebind just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class PanelBinding2 extends PanelBaseBinding {

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray viewIds;

    /**
     * Defaults to 0, so hasPendingBindings reports false until invalidateAll sets bit 0x1.
     */
    public long dirtyFlags;

    static {
        // Maps view ids to slots 1 to 7; slot 0 is left for the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.infoPanel, 1);
        viewIds.put(R.id.archiveEditSubtitleText, 2);
        viewIds.put(R.id.backButton, 3);
        viewIds.put(R.id.videoplayerCastLeftPanel, 4);
        viewIds.put(R.id.videoplayerCastSubtitleView, 5);
        viewIds.put(R.id.videoplayerCastRightPanel, 6);
        viewIds.put(R.id.videoplayerCastTitleView, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is evaluated; clearing the flag under the lock is the whole rebind.
                dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false || false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Marks work as pending, then asks the library to schedule executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    public PanelBinding2(DataBindingComponent bindingComponent, View root_,
            ConstraintLayout exceedBackground, RelativeLayout onCodeMarket,
            RelativeLayout onEventMarket, TextView onError_money,
            TextView onFanclub) {
        super(bindingComponent, root_, exceedBackground, onCodeMarket, onEventMarket, onError_money, onFanclub);
    }

}
