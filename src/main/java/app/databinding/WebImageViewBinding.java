package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

/**
 * Binding with no bound variables, so every dirty-flag method only tracks a single "needs rebind"
 * bit.
 */
public final class WebImageViewBinding extends WebPageBinding4 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their index in the bound views array.
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.webView, 1);
        WebImageViewBinding.sViewsWithIds.put(R.id.progressBar, 2);
        WebImageViewBinding.sViewsWithIds.put(R.id.webviewUnboundLayout, 3);
        WebImageViewBinding.sViewsWithIds.put(R.id.secondImage, 4);
        WebImageViewBinding.sViewsWithIds.put(R.id.firstImage, 5);
        WebImageViewBinding.sViewsWithIds.put(R.id.thirdImage, 6);
    }

    /**
     * Views come from the caller already resolved; this constructor does not scan the layout or
     * set mDirtyFlags itself.
     */
    public WebImageViewBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView appCompatImageView, final AppCompatImageView appCompatImageView2, final AppCompatImageView appCompatImageView3, final ProgressBar progressBar, final WebView webView) {
        super(dataBindingComponent, view, appCompatImageView, appCompatImageView2, appCompatImageView3, progressBar, webView);
    }

    @Override
    public final void executeBindings() {
        // Clearing happens under the instance lock so it cannot interleave with invalidateAll() or hasPendingBindings() on
        // another thread.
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
        // Marks a full rebind and then calls requestRebind() outside the lock, so requestRebind() never runs while holding
        // this monitor.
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
