/*
 * Binds a detail layout through mapBindings. A 10-slot array is filled using sViewsWithIds, its
 * slots are cast and passed to ScrollDetailBaseBinding, and the root NestedScrollView (slot 0)
 * becomes contentWrap. The constructor clears the root's mapping tag, stores the binding on the
 * root and calls invalidateAll(). Passes only reset dirtyFlags, since nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class ScrollDetailBinding extends ScrollDetailBaseBinding {

    /**
     * Non-zero from the start, so a pass reads as pending before the constructor's invalidateAll()
     * sets it to 1.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps ids to slots 1 to 9, with slot 0 being the root. For example, fourth is slot 8, which
     * the constructor passes as fourth, so it becomes timeView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.first, 1);
        sViewsWithIds.put(R.id.fifth, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.third, 4);
        sViewsWithIds.put(R.id.sixth, 5);
        sViewsWithIds.put(R.id.actionWrap, 6);
        sViewsWithIds.put(R.id.divider_view, 7);
        sViewsWithIds.put(R.id.fourth, 8);
        sViewsWithIds.put(R.id.albumDetailInfoTitle, 9);
    }

    public ScrollDetailBinding(View root0) {
        // 10 is one more than the largest index above.
        this(root0, mapBindings(null, root0, 10, null, sViewsWithIds));
    }

    // maps the layout's views once and hands them to the base constructor
    private ScrollDetailBinding(View root0, Object[] bindings) {
        // Each slot is cast to the type of the matching base parameter. The TextView slots are not
        // in numeric order: slot 9 (albumDetailInfoTitle) becomes title, and slot 3 (titleText)
        // becomes second, that is dateView.
        super(null, root0
            , (LinearLayoutCompat) bindings[6]
            , (NestedScrollView) bindings[0]
            , (View) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the mapping tag on the root before the binding is stored there.
        this.contentWrap.setTag(null);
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
        // True until the pass clears the flag.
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
        // Resetting the flag is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
