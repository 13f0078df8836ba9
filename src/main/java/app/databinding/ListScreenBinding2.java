package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.Observable;

/**
 * Binding for a list screen with no variables. Its only work is to track whether a rebind is
 * pending.
 */
public final class ListScreenBinding2 extends ResultBaseBinding {
    // View id -> slot in the bound-view array
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(R.id.rootLayout, 1);
        viewIdIndexes.put(R.id.shopCategoryProductView2, 2);
        viewIdIndexes.put(R.id.label, 3);
        viewIdIndexes.put(R.id.shopCategoryProductCaptionText, 4);
        viewIdIndexes.put(R.id.shopCategoryProductView5, 5);
        viewIdIndexes.put(R.id.firstIcon, 6);
        viewIdIndexes.put(R.id.secondIcon, 7);
        viewIdIndexes.put(R.id.playlistRowFour, 8);
        viewIdIndexes.put(R.id.moreView, 9);
        viewIdIndexes.put(R.id.descriptionText, 10);
        viewIdIndexes.put(R.id.shopCategoryProductRecyclerView, 11);
        viewIdIndexes.put(R.id.shopCategoryProductProgressBar, 12);
        viewIdIndexes.put(R.id.countText, 13);
    }

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView countText;
    public final android.widget.TextView emptyView;
    public final android.widget.TextView sortText;

    public ListScreenBinding2(View view) {
        // The 14 slots run from 0 to 13, the top index in viewIdIndexes; slot 0 is the root.
        this(view, mapBindings(null, view, 14, null, viewIdIndexes));
    }

    private ListScreenBinding2(View view, Object[] boundViews) {
        // Slots 1, 2, 5 and 8 are indexed but not passed up. Each cast has to match the view type
        // in its slot, or construction throws ClassCastException.
        super(null, view, (AppCompatImageView) boundViews[6], (AppCompatImageView) boundViews[7], (AppCompatImageView) boundViews[9], (ProgressBar) boundViews[12], (RecyclerView) boundViews[11], (TextView) boundViews[3], (TextView) boundViews[13], (TextView) boundViews[4], (WrapWidthTextView) boundViews[10]);
        // All bits are set until invalidateAll() resets them to 1 and schedules the first bind.
        this.dirtyFlags = -1;
        ((CoordinatorLayout) boundViews[0]).setTag(null);
        // The root tag is cleared before setRootTag(view) registers the root.
        setRootTag(view);
        invalidateAll();
        // Aliases: the names the program reads these views under.
        this.countText = this.subtitleText;
        this.emptyView = this.captionText;
        this.sortText = this.wrapBodyText;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a bind only clears the pending flag.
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
            // The flag is set under the lock, then requestRebind() is called outside it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int i) {
        return false;
    }
}
