package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;


/**
 * Concrete container binding using the plain-view constructor, so no nested binding is observed.
 */
public final class ScrollItemBinding extends ContainerItemBinding {
    /**
     * Indices 1 to 13. Several of them are shared with other screens' maps, for example the ids
     * mapped to 1, 4 and 5.
     */
    public static final SparseIntArray VIEW_INDEXES = getVIEW_INDEXES();
    /**
     * Starts at 0, and the constructor does not invalidate, so hasPendingBindings is false at
     * first.
     */
    public long mDirtyFlags;

    private static SparseIntArray getVIEW_INDEXES() {
        SparseIntArray indexes = new SparseIntArray();
        indexes.put(2131362334, 1);
        indexes.put(2131362373, 2);
        indexes.put(2131363238, 3);
        indexes.put(2131362399, 4);
        indexes.put(2131362395, 5);
        indexes.put(2131363237, 6);
        indexes.put(2131363240, 7);
        indexes.put(2131361961, 8);
        indexes.put(2131362634, 9);
        indexes.put(2131362652, 10);
        indexes.put(2131362643, 11);
        indexes.put(2131362661, 12);
        indexes.put(2131363366, 13);
        return indexes;
    }

    public ScrollItemBinding(DataBindingComponent component, View root, View content,
                             ConstraintLayout holder) {
        // Uses the plain-view constructor of the parent, which registers 0 observable fields.
        super(component, root, content, holder);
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
    public final void executeBindings() {
        synchronized (this) {
            // Clears every flag. There are no view properties to set.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(Observable localFieldId, int fieldId) {
        return false;
    }
}
