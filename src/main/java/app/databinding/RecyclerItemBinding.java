/*
 * Concrete binding that has mapBindings gather its layout into a 4-slot array and passes two of
 * those views, the list and a count label, to RecyclerBindingBase. It then records itself on the
 * root and requests a pass that only clears mDirtyFlags, since it observes nothing and binds no
 * expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;


public final class RecyclerItemBinding extends RecyclerBindingBase {

    /**
     * Slot 2 is the RecyclerView with id queueList and slot 3 is the TextView with id countText;
     * those two go to the base class.
     */
    public static final SparseIntArray VIEW_INDEXES = getVIEW_INDEXES();

    /**
     * All bits set at first, so pending work is reported until the first pass.
     */
    public long mDirtyFlags = -1;

    private static SparseIntArray getVIEW_INDEXES() {
        SparseIntArray indexes = new SparseIntArray();
        indexes.put(R.id.textView, 1);
        indexes.put(R.id.queueList, 2);
        indexes.put(R.id.countText, 3);
        return indexes;
    }

    public RecyclerItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEW_INDEXES));
    }

    private RecyclerItemBinding(View root, Object[] bindings) {
        // The casts assume queueList is a RecyclerView and countText a TextView; any other type
        // throws ClassCastException.
        super(null, root,
                ((RecyclerView) bindings[2]),
                ((TextView) bindings[3])
        );

        ((LinearLayoutCompat) bindings[0]).setTag(null);

        setRootTag(root);
        // The first pass has nothing to bind and only resets the flags to 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Observable localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
