package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a section with a title and a list. The root sits in slot 0, and slots 1 and 2 come
 * from sViewsWithIds.
 */
public final class ListSectionBinding extends RecyclerPanelBindingBase {

    /**
     * -1 sets all bits, so a pass is pending from the start.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363061, 1);
        sViewsWithIds.put(2131363347, 2);
    }

    public ListSectionBinding(View root0) {
        // The count of 3 must cover the highest slot, 2, plus the root.
        this(root0, Z.k.y(root0, 3, null, sViewsWithIds));
    }

    // maps the layout's views once and hands them to the base constructor
    private ListSectionBinding(View root0, Object[] bindings) {
        super(null, root0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the root's tag once its views are mapped.
        this.rootView.setTag(null);
        D(root0);
        // Schedules the first pass after all the fields are set.
        w();
    }

    @Override
    public final void w() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
