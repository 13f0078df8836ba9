/*
 * Binds a list screen whose root is a CoordinatorLayout. The public constructor scans the root
 * with mapBindings, which uses VIEW_INDEX_MAP to put each view with a listed id into a slot of a
 * 13-entry array, then passes the typed slots to the base constructor. The binding holds no
 * variables, so its dirty flag only records whether a rebind is pending, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.AlphabetIndexView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;


public final class AlphabetListBinding extends ContactsListBinding {
    /**
     * Maps view id to array slot for mapBindings. Slots run 1 to 12, and slot 0 is not in this
     * map.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Starts nonzero, so the binding counts as pending from construction; the constructor's
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;

    public AlphabetListBinding(View root) {
        // The count 13 must exceed the largest slot in VIEW_INDEX_MAP, which is 12; a smaller
        // array would have no room for the last mapped view.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, VIEW_INDEX_MAP));
    }

    private AlphabetListBinding(View root, Object[] objects) {
        super(null, root, (AlphabetIndexView) objects[11],
                (AppCompatEditText) objects[4], (AppCompatImageView) objects[2], (CoordinatorLayout) objects[0],
                (FlexboxLayout) objects[7], (ProgressBar) objects[12], (RecyclerView) objects[10],
                (View) objects[8], (TextView) objects[6], (TextView) objects[5]);
        ConstraintLayout viewTop = (ConstraintLayout) objects[1];
        ConstraintLayout viewBottom = (ConstraintLayout) objects[3];
        TextView textView = (TextView) objects[9];
        this.coordinator.setTag((Object) null);
        // Stores this binding on the root view so it can be found from the view later.
        // invalidateAll then schedules a first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable observable, int localFieldId) {
        return false;
    }

    static {
        VIEW_INDEX_MAP.put(R.id.appBar, 1);
        VIEW_INDEX_MAP.put(R.id.leftIcon, 2);
        VIEW_INDEX_MAP.put(R.id.viewBottom, 3);
        VIEW_INDEX_MAP.put(R.id.searchInput, 4);
        VIEW_INDEX_MAP.put(R.id.footerText, 5);
        VIEW_INDEX_MAP.put(R.id.headerText, 6);
        VIEW_INDEX_MAP.put(R.id.tagsLayout, 7);
        VIEW_INDEX_MAP.put(R.id.divider_view, 8);
        VIEW_INDEX_MAP.put(R.id.shopSearchTextView, 9);
        VIEW_INDEX_MAP.put(R.id.recyclerView, 10);
        VIEW_INDEX_MAP.put(R.id.indexView, 11);
        VIEW_INDEX_MAP.put(R.id.loadingIndicator, 12);
    }
}
