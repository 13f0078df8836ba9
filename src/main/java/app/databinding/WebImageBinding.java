/*
 * Binds a 7-slot layout: mapBindings gathers the top view and six identified views, and the
 * private constructor passes three images, a progress bar and a web view to WebImageBindingBase.
 * The remaining layout in slot 3 is cast only to check its type. The constructor then clears slot
 * 0's tag, tags the root and calls invalidateAll, which sets the flag to 1 and requests a rebind;
 * executeBindings later clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class WebImageBinding extends WebImageBindingBase {
    /**
     * Six ids in slots 1 to 6. firstImage sits at slot 5 and secondImage at slot 4, which is why
     * the constructor reads slot 5 before slot 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their index in the bound views array.
    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.webView, 1);
        WebImageBinding.sViewsWithIds.put(R.id.progressBar, 2);
        WebImageBinding.sViewsWithIds.put(R.id.webviewUnboundLayout, 3);
        WebImageBinding.sViewsWithIds.put(R.id.secondImage, 4);
        WebImageBinding.sViewsWithIds.put(R.id.firstImage, 5);
        WebImageBinding.sViewsWithIds.put(R.id.thirdImage, 6);
    }

    public WebImageBinding(final View view) {
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private WebImageBinding(final View view, final Object[] bindings) {
        super(null, view, (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[6], (ProgressBar)bindings[2], (WebView)bindings[1]);
        // This view has no field in the base binding; the cast only checks its type.
        final ConstraintLayout unboundLayout = (ConstraintLayout)bindings[3];
        // The -1 (all 64 bits set) is overwritten with 1 by invalidateAll a few lines below, so
        // the first hasPendingBindings call returns true either way.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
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
