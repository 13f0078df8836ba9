/*
 * Binds a list panel layout through mapBindings. A 10-slot array is filled using sViewsWithIds,
 * and its slots are cast and passed to PanelListBaseBinding, with slot 0, the root
 * LinearLayoutCompat, becoming leftBox. The constructor then clears that root's mapping tag,
 * stores the binding on the root and calls invalidateAll(), so the first pass is pending from the
 * start. Passes only reset dirtyFlags, because nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class ListPanelBinding extends PanelListBaseBinding {

    /**
     * -1 is non-zero, so a pass reads as pending even before the constructor's invalidateAll()
     * replaces it with 1.
     */
    public long dirtyFlags = -1L;

    /**
     * Indices 1 to 9 are slots in the mapBindings array, and slot 0 is the root. For example,
     * queueList at 9 is passed to the base as the RecyclerView list.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.rightBottom, 3);
        sViewsWithIds.put(R.id.rightBox, 4);
        sViewsWithIds.put(R.id.voiceMyArtistListTitle, 5);
        sViewsWithIds.put(R.id.centerBox, 6);
        sViewsWithIds.put(R.id.rightTitle, 7);
        sViewsWithIds.put(R.id.divider_view, 8);
        sViewsWithIds.put(R.id.queueList, 9);
    }

    public ListPanelBinding(View root0) {
        // 10 is one more than the largest index in sViewsWithIds.
        this(root0, mapBindings(null, root0, 10, null, sViewsWithIds));
    }

    // maps the layout's views once and hands them to the base constructor
    private ListPanelBinding(View root0, Object[] bindings) {
        // Argument order follows the base constructor: root box, center box (slot 6), right box
        // (slot 4), list, divider, then the three TextViews from slots 7, 3 and 5.
        super(null, root0
            , (LinearLayoutCompat) bindings[0]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[4]
            , (RecyclerView) bindings[9]
            , (View) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // views without a field of their own; the casts still check their types
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        TextView textView = (TextView) bindings[2];
        // leftBox is slot 0, the root; its tag was used only to find it during mapping.
        this.leftBox.setTag(null);
        // Stores this binding on the root view so the library can find it from the view.
        setRootTag(root0);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The whole pass is this reset.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
