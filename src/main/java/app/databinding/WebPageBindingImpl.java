/*
 * Builds a WebPageBinding3 from an inflated root. mapBindings gathers views into seven slots; the
 * private constructor casts five of them into the parent's fields and clears the root layout's
 * tag, then registers this binding on the root and marks it dirty. With nothing to bind, a rebind
 * only clears the flag.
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

public final class WebPageBindingImpl extends WebPageBinding3  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.webviewUnboundLayout, 3);
        sViewsWithIds.put(R.id.secondImage, 4);
        sViewsWithIds.put(R.id.firstImage, 5);
        sViewsWithIds.put(R.id.thirdImage, 6);
    }

    public WebPageBindingImpl(View root) {
        // Seven slots: the root at 0 and the six table entries at 1 to 6; null means no included
        // layouts.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }
    /**
     * Slots do not follow field order: firstImage takes slot 5 and secondImage takes slot 4,
     * matching the ids in the table.
     */
    private WebPageBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (ProgressBar) bindings[2]
            , (WebView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
