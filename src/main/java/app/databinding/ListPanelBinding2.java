/*
 * Binding built from an inflated view. mapBindings finds the tagged views and fills a four-slot
 * array, and the private constructor casts slots 0 to 2 to the types the base expects. It then
 * clears the root tag, records this binding on the view and invalidates, so a first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class ListPanelBinding2 extends LinearRecyclerBinding {
    public static final SparseIntArray idViews;

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1; executeBindings brings it
     * to 0.
     */
    public long dirtyFlags =-1L;

    static {
        idViews = new SparseIntArray();

        idViews.put(R.id.queueList,1);

        idViews.put(R.id.toolbar_layout,2);

        idViews.put(R.id.hintText,3);
    }

    public ListPanelBinding2(View view) {
        this(view, mapBindings(null, view, 4, null, idViews));
    }

    private ListPanelBinding2(View view, Object[] bindings) {
        // Slot order differs from argument order: slot 2 is the toolbar container and slot 1 the
        // list. A root that is not a ConstraintLayout fails the cast.
        super(null, view, (ConstraintLayout) bindings[0]
                ,(LinearLayoutCompat) bindings[2]
                ,(RecyclerView) bindings[1]);
        rootLayout.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
