/*
 * Gives ScrollViewBindingBase a dirty flag for tracking rebinds; the constructor passes the
 * component, the root and the ScrollView straight through. Starting from 0, the flag becomes 1
 * when invalidateAll runs, and that call then asks ViewDataBinding for a rebind. executeBindings
 * returns the flag to 0. hasPendingBindings treats any non-zero value as pending, and
 * onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ScrollListBinding extends ScrollViewBindingBase {
    /**
     * Ten ids in slots 1 to 10, with slot 0 kept for the top view. The first nine are the same ids
     * at the same slots as in ScrollDetailBinding2, so slot numbers 1 to 9 mean the same id in
     * both classes.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their index in the bound views array.
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.actionLayout, 1);
        ScrollListBinding.sViewsWithIds.put(R.id.archiveEditSubtitleText, 2);
        ScrollListBinding.sViewsWithIds.put(R.id.backButton, 3);
        ScrollListBinding.sViewsWithIds.put(R.id.cardaddHeaderLayout, 4);
        ScrollListBinding.sViewsWithIds.put(R.id.registerAlbumText5, 5);
        ScrollListBinding.sViewsWithIds.put(R.id.nfcText4, 6);
        ScrollListBinding.sViewsWithIds.put(R.id.nfcText5, 7);
        ScrollListBinding.sViewsWithIds.put(R.id.registerAlbumRow8, 8);
        ScrollListBinding.sViewsWithIds.put(R.id.registerAlbumCheck9, 9);
        ScrollListBinding.sViewsWithIds.put(R.id.downloadAlbumConfirmFooterLayout, 10);
    }

    public ScrollListBinding(final DataBindingComponent dataBindingComponent, final View view, final ScrollView scrollView) {
        super(dataBindingComponent, view, scrollView);
    }

    @Override
    public final void executeBindings() {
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
        // Sets one bit under the lock and calls requestRebind() outside it.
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
