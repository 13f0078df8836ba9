/*
 * Concrete list-panel binding that takes its three views through the constructor and passes them
 * to RecyclerPanelBinding. It binds no expressions and observes nothing, so its dirtyFlags only
 * records whether invalidateAll has asked for a pass since executeBindings last cleared it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class RecyclerPanelDetailBinding extends RecyclerPanelBinding {
    /**
     * Maps four view ids to slots 1 through 4, built once at class load.
     */
    public static final SparseIntArray idToIndex = getSparseIntArray();
    /**
     * Default 0, and the constructor does not invalidate, so a new binding reports no pending
     * work.
     */
    public long dirtyFlags;

    private static SparseIntArray getSparseIntArray() {
        SparseIntArray array = new SparseIntArray();

        array.put(R.id.relativeLayout, 1);
        array.put(R.id.textView, 2);
        array.put(R.id.divider_view, 3);
        array.put(R.id.queueList, 4);

        return array;
    }

    public RecyclerPanelDetailBinding(DataBindingComponent component, View root,
                                      LinearLayoutCompat headerBar, RecyclerView listView,
                                      View footer) {
        super(component, root, headerBar, listView, footer);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the flag is set, so the scheduled pass finds pending work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Observable localFieldId, int fieldId) {
        // Nothing is observed, so change reports are declined and mark nothing dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The whole pass is this reset; there are no views to update.
            dirtyFlags = 0;
        }
    }
}
