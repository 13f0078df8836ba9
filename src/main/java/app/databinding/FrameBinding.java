/*
 * Binds a layout whose only tracked view is a FrameLayout. mapBindings is called with no id map
 * and one slot, so slot 0 is the frame, and the private constructor stores it, tags the root and
 * calls invalidateAll. The dirty flag then follows a simple cycle: invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings resets it to 0. onFieldChange ignores every change.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class FrameBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public long mDirtyFlags;

    public FrameBinding(final View view) {
        this(view, (FrameLayout)mapBindings(null, view, 1, null, null)[0]);
    }

    private FrameBinding(final View view, final FrameLayout frame) {
        super(null, view, 0);
        this.frame = frame;
        // All bits set so the first hasPendingBindings() reports pending work.
        this.mDirtyFlags = -1L;
        this.frame.setTag((Object)null);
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
        // Replaces any flags with one bit before calling requestRebind().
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
