package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binding for a group of row boxes. The views arrive through the constructor.
 */
public final class ItemRowBinding extends RowGroupBaseBinding {

    /**
     * Stays zero until w() is called.
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362373, 1);
        sViewsWithIds.put(2131362641, 2);
        sViewsWithIds.put(2131362690, 3);
        sViewsWithIds.put(2131362689, 4);
        sViewsWithIds.put(2131362722, 5);
        sViewsWithIds.put(2131362738, 6);
    }

    /**
     * The five boxes share a type, so callers must keep them in order: first to fourth, then
     * input.
     */
    public ItemRowBinding(Z.c_2 bindingComponent, View root0, LinearLayoutCompat firstBox,
            LinearLayoutCompat secondBox, LinearLayoutCompat thirdBox, LinearLayoutCompat fourthBox,
            LinearLayoutCompat input) {
        super(bindingComponent, root0, firstBox, secondBox, thirdBox, fourthBox, input);
    }

    @Override
    public final void w() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requests a pass after setting the bit under the lock.
        B();
    }

    @Override
    public final boolean v() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean z(Z.a_2 observable, int fieldId) {
        return false;
    }

    @Override
    public final void h() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
