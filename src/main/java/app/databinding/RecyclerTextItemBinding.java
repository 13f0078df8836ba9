/*
 * Binding for a layout made of a list and a text view under a ConstraintLayout root. mapBindings
 * resolves three slots, and the list in slot 1 and the text in slot 2 go to the base class. The
 * root in slot 0 only has its tag cleared before this binding is recorded on the view and
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class RecyclerTextItemBinding extends RecyclerTextBinding{
    public static final SparseIntArray idViews;
    /**
     * Set to 1 by the constructor's invalidateAll and to 0 by executeBindings; any nonzero value
     * counts as pending.
     */
    public long dirtyFlags=-1L;
    static {
        idViews = new SparseIntArray();
        idViews.put(R.id.queueList,1);
        idViews.put(R.id.albumHiddenTextView,2);
    }
    public RecyclerTextItemBinding(View view) {
        this(view, mapBindings(null, view, 3, null, idViews));
    }

    private RecyclerTextItemBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1],
                (TextView) bindings[2]);
        // Kept only as a local, because the base has no field for the root container.
        ConstraintLayout textWrapper = (ConstraintLayout) bindings[0];
        textWrapper.setTag((Object)null);
        this.setRootTag(view);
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
