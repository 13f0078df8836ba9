/*
 * A concrete binding for a layout whose one exposed view is a title TextView, stored by
 * TitleBinding. It has no bound variables, so invalidating only sets a flag and rebinding only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class SimpleTitleBinding extends TitleBinding {

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray viewIds;

    /**
     * Starts at 0; the constructor does not call invalidateAll, so nothing is pending at first.
     */
    public long dirtyFlags;

    static {
        // Two view ids map to slots 1 and 2; slot 0 belongs to the root view.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView, 1);
        viewIds.put(R.id.shopSectionTitleImage2, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            // Bit 0x1 marks pending work until the scheduled executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }

    public SimpleTitleBinding(DataBindingComponent bindingComponent, View root_,
            TextView title) {
        super(bindingComponent, root_, title);
    }

}
