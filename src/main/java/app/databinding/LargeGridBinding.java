/*
 * Concrete binding whose table maps 27 view ids to slots 1 through 27 and whose constructor hands
 * its views to SimpleRowBinding. Binding state is one flag: invalidateAll() sets it to 1 and
 * requests a rebind, hasPendingBindings() reports any nonzero value, and executeBindings() resets
 * it to 0 without touching a view, since the layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class LargeGridBinding extends SimpleRowBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts at 0 because the constructor leaves it alone, so a fresh instance reports no pending
     * bindings.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.playlistView1, 1);
        viewIdIndexes.put(R.id.playlistRootLayout, 2);
        viewIdIndexes.put(R.id.playView, 3);
        viewIdIndexes.put(R.id.rowLayoutE, 4);
        viewIdIndexes.put(R.id.playlistFooterText, 5);
        viewIdIndexes.put(R.id.commentText, 6);
        viewIdIndexes.put(R.id.addView, 7);
        viewIdIndexes.put(R.id.pinView, 8);
        viewIdIndexes.put(R.id.playlistProgressBar, 9);
        viewIdIndexes.put(R.id.playlistView13, 10);
        viewIdIndexes.put(R.id.playlistRow11, 11);
        viewIdIndexes.put(R.id.playlistImage12, 12);
        viewIdIndexes.put(R.id.actionLayoutA, 13);
        viewIdIndexes.put(R.id.playlistLeftIcon, 14);
        viewIdIndexes.put(R.id.actionLayoutC, 15);
        viewIdIndexes.put(R.id.playlistRightIcon, 16);
        viewIdIndexes.put(R.id.ratingText, 17);
        viewIdIndexes.put(R.id.actionLayoutE, 18);
        viewIdIndexes.put(R.id.downloadView, 19);
        viewIdIndexes.put(R.id.playlistTimeText, 20);
        viewIdIndexes.put(R.id.actionLayoutD, 21);
        viewIdIndexes.put(R.id.deleteView, 22);
        viewIdIndexes.put(R.id.playlistSubtitleText, 23);
        viewIdIndexes.put(R.id.actionLayoutF, 24);
        viewIdIndexes.put(R.id.likeView, 25);
        viewIdIndexes.put(R.id.playlistTitleText, 26);
        viewIdIndexes.put(R.id.playlistListView, 27);
    }

    /**
     * Both views go to SimpleRowBinding unchanged; this constructor sets no flag and schedules no
     * bind.
     */
    public LargeGridBinding(DataBindingComponent dataBindingComponent, View root, View constraintLayout) {
        super(dataBindingComponent, root, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so the 1 from invalidateAll() stays pending until
            // executeBindings() runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock; requestRebind() is called outside it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        // Returns false for every observable and field id, so no field change marks this binding
        // dirty.
        return false;
    }
}
