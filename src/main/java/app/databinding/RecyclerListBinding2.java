/*
 * Builds a list binding from an inflated root. mapBindings fills a four-slot array, and slots 2
 * and 3 go to RecyclerBinding as the content view and the RecyclerView. The constructor then
 * clears the slot-0 view's tag, stores the binding on the root and requests a rebind, after which
 * only the dirty flag changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class RecyclerListBinding2 extends RecyclerBinding {
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings() is true from construction; the
     * constructor's invalidateAll() then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.textView, 1);
        idToIndex.put(R.id.content, 2);
        idToIndex.put(R.id.queueList, 3);
    }

    public RecyclerListBinding2(View root) {
        // Slot 0 is cast to LinearLayoutCompat by the private constructor, and slot 1 is filled
        // but not passed on.
        this(root, mapBindings(null, root, 4, null, idToIndex));
    }

    // Receives the views mapped from the layout, indexed as in idToIndex
    private RecyclerListBinding2(View root, Object[] bindings) {
        super(null, root, (View) bindings[2], (RecyclerView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // D and w are called after the super call, so every view is assigned before invalidateAll() sets the
        // flag and calls requestRebind().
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
