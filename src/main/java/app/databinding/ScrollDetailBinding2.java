/*
 * Adds a pending-rebind flag to ScrollViewBindingBase, whose only field is the ScrollView handed
 * to the constructor. The flag begins at 0, so hasPendingBindings is false until invalidateAll
 * writes 1 and requests a rebind. executeBindings writes 0 again, and each of these steps runs
 * under the instance lock. No observable field exists, so onFieldChange answers false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ScrollDetailBinding2 extends ScrollViewBindingBase {
    /**
     * Thirteen ids in slots 1 to 13, with slot 0 reserved for the top view. Slots 1 to 9 match
     * ScrollListBinding id for id. This map then continues with two frames, an image and a
     * progress bar, where ScrollListBinding has a single footer id at slot 10.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their index in the bound views array.
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.actionLayout, 1);
        ScrollDetailBinding2.sViewsWithIds.put(R.id.archiveEditSubtitleText, 2);
        ScrollDetailBinding2.sViewsWithIds.put(R.id.backButton, 3);
        ScrollDetailBinding2.sViewsWithIds.put(R.id.cardaddHeaderLayout, 4);
        ScrollDetailBinding2.sViewsWithIds.put(R.id.registerAlbumText5, 5);
        ScrollDetailBinding2.sViewsWithIds.put(R.id.nfcText4, 6);
        ScrollDetailBinding2.sViewsWithIds.put(R.id.nfcText5, 7);
        ScrollDetailBinding2.sViewsWithIds.put(R.id.registerAlbumRow8, 8);
        ScrollDetailBinding2.sViewsWithIds.put(R.id.registerAlbumCheck9, 9);
        ScrollDetailBinding2.sViewsWithIds.put(R.id.firstFrame, 10);
        ScrollDetailBinding2.sViewsWithIds.put(R.id.secondFrame, 11);
        ScrollDetailBinding2.sViewsWithIds.put(R.id.sixthImage, 12);
        ScrollDetailBinding2.sViewsWithIds.put(R.id.progressBar, 13);
    }

    public ScrollDetailBinding2(final DataBindingComponent dataBindingComponent, final View view, final ScrollView scrollView) {
        super(dataBindingComponent, view, scrollView);
    }

    @Override
    public final void executeBindings() {
        // Cleared under the lock so it cannot race with invalidateAll().
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock and requestRebind() is called after releasing it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final Observable observable2, final int n) {
        return false;
    }
}
