/*
 * Finds the form layout's views by id, casts them, passes them to FormLayoutBinding and then
 * tracks one dirty flag. mapBindings fills a 33-slot array using the static id map. The private
 * constructor picks slots in base parameter order, clears the tags of the views in slots 0 to 2,
 * sets the root tag and calls invalidateAll(). The binding methods only manage the flag, since no
 * variables are written into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class FormLayoutBindingImpl extends FormLayoutBinding {
    /**
     * Holds 30 ids for slots 3 to 32. Slots 0, 1 and 2 have no entry here; the constructor casts
     * them to CoordinatorLayout and RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Layout view ids mapped to their slot in the bound views array.
    static {
        sViewsWithIds.put(R.id.loadingBar, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.infoPanel, 5);
        sViewsWithIds.put(R.id.headerContainer, 6);
        sViewsWithIds.put(R.id.menuImage, 7);
        sViewsWithIds.put(R.id.bottomSection, 8);
        sViewsWithIds.put(R.id.topSection, 9);
        sViewsWithIds.put(R.id.myalbumEditView10, 10);
        sViewsWithIds.put(R.id.titleInput, 11);
        sViewsWithIds.put(R.id.myalbumEditView12, 12);
        sViewsWithIds.put(R.id.myalbumEditView13, 13);
        sViewsWithIds.put(R.id.bodyInput, 14);
        sViewsWithIds.put(R.id.relativeLayout, 15);
        sViewsWithIds.put(R.id.actionLayoutG, 16);
        sViewsWithIds.put(R.id.selectBox, 17);
        sViewsWithIds.put(R.id.viewsText, 18);
        sViewsWithIds.put(R.id.playlistRowFour, 19);
        sViewsWithIds.put(R.id.moreView, 20);
        sViewsWithIds.put(R.id.descriptionText, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.firstLayout, 23);
        sViewsWithIds.put(R.id.queueList, 24);
        sViewsWithIds.put(R.id.toolbar_layout, 25);
        sViewsWithIds.put(R.id.hintText, 26);
        sViewsWithIds.put(R.id.topContainer, 27);
        sViewsWithIds.put(R.id.headerDivider, 28);
        sViewsWithIds.put(R.id.rowLayoutF, 29);
        sViewsWithIds.put(R.id.dateText, 30);
        sViewsWithIds.put(R.id.rowLayoutA, 31);
        sViewsWithIds.put(R.id.rowLayoutD, 32);
    }

    /**
     * Starts at -1, so hasPendingBindings() is true right after construction.
     */
    public long mDirtyFlags = -1L;

    public FormLayoutBindingImpl(View _root) {
        // 33 is the array size: slots 0 to 32.
        this(_root, mapBindings(null, _root, 33, null, sViewsWithIds));
    }

    private FormLayoutBindingImpl(View _root, Object[] views) {
        // Slot order and field order differ. For example, rootView takes slot 22 (id divider) and
        // the divider field takes slot 28 (id headerDivider). wrapText, also read as sortText and
        // statusText, takes slot 21 (id descriptionText). Any slot whose view has another type
        // throws ClassCastException on its cast.
        super(null, _root, (View) views[22], (CheckBox) views[17], (AppCompatEditText) views[14],
                (AppCompatEditText) views[11], (AppCompatImageView) views[7], (AppCompatImageView) views[20],
                (AppBarLayout) views[4], (ConstraintLayout) views[27], (ConstraintLayout) views[8],
                (ConstraintLayout) views[23], (CoordinatorLayout) views[0], (LinearLayoutCompat) views[32],
                (LinearLayoutCompat) views[25], (ConstraintLayout) views[6], (ConstraintLayout) views[9],
                (LinearLayoutCompat) views[16], (ProgressBar) views[3], (RecyclerView) views[24],
                (View) views[28], (TextView) views[30], (TextView) views[18], (WrapWidthTextView) views[21]);
        // Slots 1 and 2 are not passed to the base; their tags are cleared here through a local
        // cast only.
        coordinatorRoot.setTag(null);
        ((RelativeLayout) views[1]).setTag(null);
        ((RelativeLayout) views[2]).setTag(null);
        // setRootTag() and then invalidateAll() run only once every field is assigned. invalidateAll() runs last, so the flags end
        // at 1.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flag with 1 instead of adding a bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Observable source, int id) {
        // No fields are observed, so every change report is declined.
        return false;
    }
}
