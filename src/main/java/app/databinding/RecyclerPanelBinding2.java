/*
 * Follows the same scheme as the other list panels. mapBindings fills four slots from the view,
 * the private constructor hands slots 0 to 2 to RecyclerBaseBinding, and a single flag records
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class RecyclerPanelBinding2 extends RecyclerBaseBinding{
    public static final SparseIntArray idViews;

    public long dirtyFlags =-1L;

    static {
        // Three ids go on slots 1 to 3, and a fourth slot, 0, holds the root, hence the count of 4
        // passed to mapBindings.
        idViews = new SparseIntArray();

        idViews.put(R.id.queueList,1);

        idViews.put(R.id.toolbar_layout,2);

        idViews.put(R.id.hintText,3);
    }

    public RecyclerPanelBinding2(View view) {
        this(view, mapBindings(null, view, 4, null, idViews));
    }

    private RecyclerPanelBinding2(View view, Object[] bindings) {
        // The root in slot 0 must be a ConstraintLayout; slot 2 goes in as the toolbar container
        // and slot 1 as the list.
        super(null, view, (ConstraintLayout) bindings[0]
                ,(LinearLayoutCompat) bindings[2]
                ,(RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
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
            this.dirtyFlags = 0L;
        }
    }
}
