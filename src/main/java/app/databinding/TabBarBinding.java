/*
 * Concrete binding whose table maps seven view ids to slots 1 to 7 and whose constructor passes
 * its three arguments to AbstractBinding unchanged. Binding state is a single flag:
 * invalidateAll() sets it to 1 and requests a rebind, and executeBindings() clears it without
 * writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class TabBarBinding extends AbstractBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * The constructor leaves this at 0, so no rebind is pending until invalidateAll().
     */
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.videoControllerNormalImage1, 1);
        viewIdIndexes.put(R.id.videoControllerNormalImage2, 2);
        viewIdIndexes.put(R.id.videoControllerNormalImage3, 3);
        viewIdIndexes.put(R.id.videoControllerNormalRow4, 4);
        viewIdIndexes.put(R.id.videoControllerNormalImage5, 5);
        viewIdIndexes.put(R.id.nextTitleText, 6);
        viewIdIndexes.put(R.id.videoControllerNormalImage7, 7);
    }

    public TabBarBinding(int i, View root, Object tabLayout) {
        super(i, root, tabLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, then requestRebind() schedules the bind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        // Returns false for every call, since nothing is observed.
        return false;
    }
}
