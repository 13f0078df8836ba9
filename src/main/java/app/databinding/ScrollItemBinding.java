/*
 * Concrete binding that passes a content view and a ConstraintLayout holder to
 * ContainerItemBinding's View constructor, which reserves no observed fields. It binds no
 * expressions, so mDirtyFlags only tracks whether a pass has been requested since the last one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class ScrollItemBinding extends ContainerItemBinding {
    /**
     * Thirteen view ids mapped to slots 1 through 13; the constructor receives its views directly
     * instead.
     */
    public static final SparseIntArray VIEW_INDEXES = getVIEW_INDEXES();
    /**
     * Default 0 and no invalidateAll in the constructor, so nothing is pending at first.
     */
    public long mDirtyFlags;

    private static SparseIntArray getVIEW_INDEXES() {
        SparseIntArray indexes = new SparseIntArray();
        indexes.put(R.id.roundedImage, 1);
        indexes.put(R.id.backButton, 2);
        indexes.put(R.id.subtitle, 3);
        indexes.put(R.id.imageTwo, 4);
        indexes.put(R.id.imageOne, 5);
        indexes.put(R.id.first, 6);
        indexes.put(R.id.titleText, 7);
        indexes.put(R.id.content, 8);
        indexes.put(R.id.albumPanel9, 9);
        indexes.put(R.id.albumPanel10, 10);
        indexes.put(R.id.albumPanel11, 11);
        indexes.put(R.id.albumPanel12, 12);
        indexes.put(R.id.albumText13, 13);
        return indexes;
    }

    public ScrollItemBinding(DataBindingComponent component, View root, View content,
                             ConstraintLayout holder) {
        // The content argument is a View, so ContainerItemBinding's content field holds a View
        // here.
        super(component, root, content, holder);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs after the flag is set, so the scheduled pass finds work pending.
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
            // The reset is the entire pass; there are no views to update.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(Observable localFieldId, int fieldId) {
        // With no observed fields every change report is declined.
        return false;
    }
}
