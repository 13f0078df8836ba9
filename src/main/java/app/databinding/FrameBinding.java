package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Single-view binding: the root FrameLayout is the only entry.
 */
public final class FrameBinding extends Z.k {
    public final FrameLayout frame;
    public long mDirtyFlags;

    public FrameBinding(final View view) {
        // Passes null for the id table because only index 0, the root, is needed.
        this(view, (FrameLayout)Z.k.y(view, 1, null, null)[0]);
    }

    private FrameBinding(final View view, final FrameLayout frame) {
        super(0, view, null);
        this.frame = frame;
        // All bits set so the first v() reports pending work.
        this.mDirtyFlags = -1L;
        this.frame.setTag((Object)null);
        // Called after the tag is cleared and the field is set.
        this.D(view);
        this.w();
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean v() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void w() {
        // Replaces any flags with one bit before calling B().
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.B();
    }

    @Override
    public final boolean z(final Z.a_2 observable2, final int n) {
        return false;
    }
}
