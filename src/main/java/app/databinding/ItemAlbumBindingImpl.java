package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

/**
 * Concrete binding for the album item layout. It adds no views of its own and keeps only a
 * dirty-flag word.
 */
public final class ItemAlbumBindingImpl extends CardBaseBinding {

    // Maps layout view ids to binding indices.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Key is the layout view id, value is its slot in the bindings array. Slot 0 is never
        // mapped here; the largest index is 12, so an array built from this map needs at least 13
        // slots.
        VIEW_ID_MAP.put(R.id.infoCard, 1);
        VIEW_ID_MAP.put(R.id.cardSmallTitleText, 2);
        VIEW_ID_MAP.put(R.id.contentPane, 3);
        VIEW_ID_MAP.put(R.id.unboundPanel, 4);
        VIEW_ID_MAP.put(R.id.image_view, 5);
        VIEW_ID_MAP.put(R.id.badge, 6);
        VIEW_ID_MAP.put(R.id.cardSmallRow7, 7);
        VIEW_ID_MAP.put(R.id.cardSmallSubtitleText, 8);
        VIEW_ID_MAP.put(R.id.cardSmallLeftIcon, 9);
        VIEW_ID_MAP.put(R.id.valueView, 10);
        VIEW_ID_MAP.put(R.id.titleText, 11);
        VIEW_ID_MAP.put(R.id.artistText, 12);
    }

    /**
     * Starts at 0, unlike the subclasses that start at -1L, so hasPendingBindings() reports false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    public ItemAlbumBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final AppCompatImageView imageView1,
            final AppCompatImageView imageView2,
            final RoundedImageView roundedImageView,
            final ConstraintLayout constraintLayout1,
            final ConstraintLayout constraintLayout2,
            final TextView textView1,
            final TextView textView2,
            final TextView textView3,
            final TextView textView4,
            final TextView textView5) {
        super(bindingComponent, root, imageView1, imageView2, roundedImageView, constraintLayout1, constraintLayout2, textView1, textView2, textView3, textView4, textView5);
    }

    @Override
    public final void executeBindings() {
        // Every read and write of mDirtyFlags is done under the instance lock, so executeBindings(), hasPendingBindings() and invalidateAll()
        // may be called from different threads.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 1L rather than OR-ing a bit, so any other bits set earlier are
            // replaced.
            mDirtyFlags = 1L;
        }
        // requestRebind() is called outside the synchronized block, so the lock is not held while it runs.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            final Observable observable,
            final int fieldId) {
        // Always false: no observable field change ever marks this binding dirty.
        return false;
    }
}
