/*
 * Binds a layout holding a single TextView, supplied by the caller and forwarded to
 * TextBaseBinding. The dirty flag is raised by invalidateAll(), cleared by executeBindings() and
 * read by hasPendingBindings(), each under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ItemTextBinding extends TextBaseBinding {

    /**
     * Stays zero until invalidateAll() is called, so hasPendingBindings() is false before then.
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.captionTitleView, 1);
    }

    /**
     * Does not schedule a pass itself; the flag stays 0 until invalidateAll() is called.
     */
    public ItemTextBinding(DataBindingComponent bindingComponent, View root0, TextView title) {
        super(bindingComponent, root0, title);
    }

    @Override
    public final void invalidateAll() {
        // Raising the flag before requestRebind() means the scheduled pass finds work pending.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag; there is no text to bind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
