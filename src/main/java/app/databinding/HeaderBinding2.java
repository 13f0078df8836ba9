/*
 * Builds the header binding from an inflated root. mapBindings walks the view tree into a
 * seven-slot array, and the private constructor hands four of those views to TextOverlayBinding.
 * It then clears the tag of the slot-0 view, stores the binding on the root and marks everything
 * dirty. After that the dirty flag is the only state: invalidateAll() sets it and
 * executeBindings() clears it, with no view changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class HeaderBinding2 extends TextOverlayBinding {
    /**
     * Starts at -1 so hasPendingBindings() reports pending work before the first invalidateAll() or executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(R.id.appBar, 1);
        idToIndex.put(R.id.closeButton, 2);
        idToIndex.put(R.id.textView, 3);
        idToIndex.put(R.id.titleText, 4);
        idToIndex.put(R.id.contentPane, 5);
        idToIndex.put(R.id.shareIcon, 6);
    }

    public HeaderBinding2(View root) {
        // The array length 7 is one more than the highest index in idToIndex; slot 0 is read
        // separately and cast to ConstraintLayout, so that view must be one.
        this(root, mapBindings(null, root, 7, null, idToIndex));
    }

    // Receives the views mapped from the layout, indexed as in idToIndex
    private HeaderBinding2(View root, Object[] bindings) {
        super(
            null,
            root,
            (AppCompatImageView) bindings[6],
            (AppCompatImageView) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the super call, so every view field is set before the binding is attached to
        // the root and invalidateAll() requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
       
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }
}
