/*
 * Concrete search binding that finds its views with mapBindings, casts them into the search base
 * class, then marks itself dirty. The public constructor fills a 12-slot array using sViewIdMap,
 * and the private constructor casts and passes on the slots. The dirty-flag methods set, clear and
 * report one flag without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class SearchBinding extends AbstractSearchBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    
    /**
     * Starts at -1 but is set to 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    
    static {
        sViewIdMap.put(R.id.content, 1);
        sViewIdMap.put(R.id.queueList, 2);
        sViewIdMap.put(R.id.container, 3);
        sViewIdMap.put(R.id.inquiryDetailContentLayout, 4);
        sViewIdMap.put(R.id.divider_view, 5);
        sViewIdMap.put(R.id.inquiryDetailTitleText, 6);
        sViewIdMap.put(R.id.inquiryDetailFooterLayout, 7);
        sViewIdMap.put(R.id.searchEdit, 8);
        sViewIdMap.put(R.id.inquiryDetailBackButton, 9);
        sViewIdMap.put(R.id.clearButton, 10);
        sViewIdMap.put(R.id.inquiryDetailSearchIcon, 11);
    }
    
    public SearchBinding(final View view) {
        this(view, mapBindings(null, view, 12, null, sViewIdMap));
    }

    // the bound views are looked up once and handed to the superclass
    private SearchBinding(final View view, final Object[] bindings) {
        // Example: R.id.searchEdit fills slot 8, which is cast to AppCompatEditText and stored as
        // searchEdit and its alias messageInput. Slot 0, which is not in sViewIdMap, becomes
        // filterLayout. A view of the wrong class throws ClassCastException here.
        super(null, view, (View) bindings[1], (AppCompatEditText) bindings[8], (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[11],
                (LinearLayoutCompat) bindings[0], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[7],
                (RecyclerView) bindings[2], (View) bindings[5]);
        // Clears the tag of filterLayout, the slot-0 view.
        this.filterLayout.setTag(null);
        this.setRootTag(view);
        // Sets the flag to 1 and schedules the first rebind.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final Observable source, final int id) {
        return false;
    }
}
