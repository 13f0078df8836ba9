/*
 * Builds a CoordinatorPageBinding from an inflated root view. The public constructor asks the data
 * binding library to walk the view tree and collect views into a 39-slot array; the private one
 * casts each needed slot to its view type and passes them to the parent in parameter order. It
 * then clears the root's tag, stores this binding on the root and marks itself dirty. There are no
 * bound expressions, so running the bindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class CoordinatorPageBindingImpl extends CoordinatorPageBinding  {

    /**
     * Maps view ids to slots 1 to 38; slot 0 is not listed here and holds the root, which the
     * private constructor casts to CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingBar, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.myalbumDetailView3, 3);
        sViewsWithIds.put(R.id.infoPanel, 4);
        sViewsWithIds.put(R.id.headerContainer, 5);
        sViewsWithIds.put(R.id.menuImage, 6);
        sViewsWithIds.put(R.id.mainTitleText, 7);
        sViewsWithIds.put(R.id.extraText, 8);
        sViewsWithIds.put(R.id.myalbumDetailView9, 9);
        sViewsWithIds.put(R.id.contentRow, 10);
        sViewsWithIds.put(R.id.myalbumDetailBackImage, 11);
        sViewsWithIds.put(R.id.myalbumDetailTimeText, 12);
        sViewsWithIds.put(R.id.extraRow, 13);
        sViewsWithIds.put(R.id.shareImage, 14);
        sViewsWithIds.put(R.id.myalbumDetailCountText, 15);
        sViewsWithIds.put(R.id.closeImage, 16);
        sViewsWithIds.put(R.id.bottomDivider, 17);
        sViewsWithIds.put(R.id.relativeLayout, 18);
        sViewsWithIds.put(R.id.actionLayoutG, 19);
        sViewsWithIds.put(R.id.selectBox, 20);
        sViewsWithIds.put(R.id.viewsText, 21);
        sViewsWithIds.put(R.id.playlistRowFour, 22);
        sViewsWithIds.put(R.id.moreView, 23);
        sViewsWithIds.put(R.id.descriptionText, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.firstLayout, 26);
        sViewsWithIds.put(R.id.queueList, 27);
        sViewsWithIds.put(R.id.toolbar_layout, 28);
        sViewsWithIds.put(R.id.hintText, 29);
        sViewsWithIds.put(R.id.topContainer, 30);
        sViewsWithIds.put(R.id.headerDivider, 31);
        sViewsWithIds.put(R.id.rowLayoutA, 32);
        sViewsWithIds.put(R.id.myalbumDetailThirdRow, 33);
        sViewsWithIds.put(R.id.secondRow, 34);
        sViewsWithIds.put(R.id.rowLayoutB, 35);
        sViewsWithIds.put(R.id.rowLayoutF, 36);
        sViewsWithIds.put(R.id.dateText, 37);
        sViewsWithIds.put(R.id.floatingButton, 38);
    }

    public CoordinatorPageBindingImpl(View root) {
        // 39 slots cover index 0 plus the 38 table entries; null for the includes argument means
        // no included layouts are expected.
        this(root, mapBindings(null, root, 39, null, sViewsWithIds));
    }
    private CoordinatorPageBindingImpl(View root, Object[] bindings) {
        // Each cast's slot must match the id table. For example, backImage receives slot 11, the
        // view with id myalbumDetailBackImage, and the parent then exposes it again as backButton.
        // A cast throws ClassCastException if the view at that id has a different class.
        super(null, root
            , (View) bindings[25]
            , (CheckBox) bindings[20]
            , (FloatingActionButton) bindings[38]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[23]
            , (AppBarLayout) bindings[2]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[26]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayoutCompat) bindings[35]
            , (LinearLayoutCompat) bindings[34]
            , (LinearLayoutCompat) bindings[33]
            , (LinearLayoutCompat) bindings[28]
            , (ConstraintLayout) bindings[5]
            , (LinearLayoutCompat) bindings[36]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[19]
            , (LinearLayoutCompat) bindings[13]
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[27]
            , (View) bindings[31]
            , (View) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[37]
            , (TextView) bindings[12]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (WrapWidthTextView) bindings[24]
            );
        // Clears the tag that the lookup in mapBindings has already consumed; setRootTag then puts
        // this binding on the root so it can be found from the view.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Field initializers run after the super call returns, so mDirtyFlags briefly holds all
        // ones here; invalidateAll replaces that with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty; requestRebind then schedules
                // executeBindings rather than running it immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // No observed fields, so any reported change is ignored and no rebind follows.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only marks them as done.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
