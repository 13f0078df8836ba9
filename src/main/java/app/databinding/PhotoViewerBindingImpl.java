package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Photo viewer binding with slots 0 to 3. Slot 0 is the root ConstraintLayout.
 */
public final class PhotoViewerBindingImpl extends PhotoBaseBinding {
    // Maps layout view ids to binding indices.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131362328, 1);
        VIEW_ID_MAP.put(2131361952, 2);
        VIEW_ID_MAP.put(2131362577, 3);
    }

    /**
     * -1L sets all bits, so the binding counts as dirty until h() is called.
     */
    public long mDirtyFlags = -1L;

    public PhotoViewerBindingImpl(
            final View root) {
        // 4 is the array length: the root plus indices 1 to 3.
        this(root, Z.k.y(root, 4, null, VIEW_ID_MAP));
    }

    private PhotoViewerBindingImpl(
            final View root,
            final Object[] bindings) {
        // The argument order is index 2, 1, 3, not index order; the super parameter order decides
        // it.
        super(null, root, (View) bindings[2], (PhotoView) bindings[1], (LinearLayoutCompat) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.D(root);
        this.w();
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean v() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.B();
    }

    @Override
    public final boolean z(
            final Z.a_2 observable,
            final int fieldId) {
        // Always false, so observable changes never trigger a rebind.
        return false;
    }
}
