/*
 * Tracks one dirty flag for a row made of an icon, a button and a text view, with every access
 * under the object's lock. invalidateAll() sets the flag and requests a rebind, executeBindings()
 * clears it, and hasPendingBindings() reports it. No view is written during binding, so a rebind
 * does nothing but reset the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ButtonRowBinding extends ActionButtonBindingBase  {

    /**
     * Gives five view IDs binding slots 1 through 5, from iconView to bookmarkMigrationLabelView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.bookmarkMigrationSubtitleText, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.bookmarkMigrationLabelView, 5);
    }

    public ButtonRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatImageView up, @NonNull MaterialButton main, @NonNull TextView down) {
        super(bindingComponent, root, up, main, down);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Zero is the only state that reads as idle; it holds until invalidateAll() stores 1.
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Setting the flag before requestRebind() means the rebind that requestRebind() requests sees pending
                // work.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(Observable observable, int localFieldId) {
        // Returns false for every id, so a field change never marks this binding dirty or requests
        // a rebind through this method.
        return false;
    }

}
