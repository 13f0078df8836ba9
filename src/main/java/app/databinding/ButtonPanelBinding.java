/*
 * Concrete binding for a panel with a button and an icon image, whose views arrive already found
 * through the constructor and go straight to ButtonCardBinding. Its dirty flag is set by
 * invalidateAll() and cleared by executeBindings(), which writes nothing to the views because the
 * layout binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class ButtonPanelBinding extends ButtonCardBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts at 0 here, since this constructor neither sets it nor calls invalidateAll(), so
     * hasPendingBindings() is false until a rebind is requested.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.iconView, 1);
        viewIdIndexes.put(R.id.pcviewImage2, 2);
        viewIdIndexes.put(R.id.pcviewText3, 3);
        viewIdIndexes.put(R.id.pcviewText4, 4);
        viewIdIndexes.put(R.id.pcviewButton, 5);
    }

    public ButtonPanelBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton button, AppCompatImageView appCompatImageView) {
        super(dataBindingComponent, view, button, appCompatImageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind() schedules the bind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        // Always false: there is no observed field to mark dirty.
        return false;
    }
}
