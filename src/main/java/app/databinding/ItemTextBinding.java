package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for an item with a single title text. The views arrive through the constructor.
 */
public final class ItemTextBinding extends TextBaseBinding {

    /**
     * Stays zero until w() is called, so v() is false before then.
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363369, 1);
    }

    public ItemTextBinding(Z.c_2 bindingComponent, View root0, TextView title) {
        // Only the title is kept.
        super(bindingComponent, root0, title);
    }

    @Override
    public final void w() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requests a pass after setting the bit.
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
