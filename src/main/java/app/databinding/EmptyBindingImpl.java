package app.databinding;

import android.view.View;

/**
 * Binding with no view fields. The caller supplies every constructor argument, including the
 * count.
 */
public final class EmptyBindingImpl extends Z.k {
    public static final int DEFAULT_VALUE;

    public long mDirtyFlags;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * All three arguments are passed through unchanged, with no check.
     */
    public EmptyBindingImpl(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Clears the flags under the lock.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean v() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            // Sets the flags to exactly 1, then calls B() outside the lock.
            mDirtyFlags = 0x1L;
        }
        B();
    }

    @Override
    public final boolean z(Z.a_2 source, int id) {
        // Never reports a change.
        return false;
    }
}
