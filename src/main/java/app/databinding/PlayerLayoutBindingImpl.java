/*
 * Builds a PlayerLayoutBinding from an inflated root. mapBindings fills a 40-slot array with the
 * root in slot 0, the binding of the included back-button layout in slot 1 and id-matched views in
 * slots 2 to 39. The private constructor casts the slots to the parent's parameters, links the
 * included binding back to this one, then marks both dirty. The dirty flag uses two bits: 0x2 from
 * invalidateAll and 0x1 when the included binding reports field 0. Pending checks, invalidation
 * and execution are all passed on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class PlayerLayoutBindingImpl extends PlayerLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Forty slots, the same count given to mapBindings. setIncludes says the view in slot 0
        // contains one include of part_appbar_backbutton whose binding lands in slot 1, which is
        // why the id table starts at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0
            , new String[] {"part_appbar_backbutton"}
            , new int[] {1}
            , new int[] {R.layout.part_appbar_backbutton});
        // Maps 38 view ids to slots 2 through 39.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootContainer, 2);
        sViewsWithIds.put(R.id.thirdRow, 3);
        sViewsWithIds.put(R.id.albumRegisterControlRow, 4);
        sViewsWithIds.put(R.id.imageTwo, 5);
        sViewsWithIds.put(R.id.imageOne, 6);
        sViewsWithIds.put(R.id.first, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.roundedImage, 9);
        sViewsWithIds.put(R.id.albumRegisterDivider, 10);
        sViewsWithIds.put(R.id.overlayLayout, 11);
        sViewsWithIds.put(R.id.albumRegisterView12, 12);
        sViewsWithIds.put(R.id.seventhImage, 13);
        sViewsWithIds.put(R.id.albumRegisterLyricText, 14);
        sViewsWithIds.put(R.id.firstFrame, 15);
        sViewsWithIds.put(R.id.albumRegisterView16, 16);
        sViewsWithIds.put(R.id.albumRegisterView17, 17);
        sViewsWithIds.put(R.id.secondFrame, 18);
        sViewsWithIds.put(R.id.sixthImage, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.menuText, 21);
        sViewsWithIds.put(R.id.albumRegisterCountText, 22);
        sViewsWithIds.put(R.id.badgeRow, 23);
        sViewsWithIds.put(R.id.albumRegisterView24, 24);
        sViewsWithIds.put(R.id.albumRegisterView25, 25);
        sViewsWithIds.put(R.id.albumRegisterView26, 26);
        sViewsWithIds.put(R.id.albumRegisterView27, 27);
        sViewsWithIds.put(R.id.albumRegisterView28, 28);
        sViewsWithIds.put(R.id.albumRegisterView29, 29);
        sViewsWithIds.put(R.id.fourthContainer, 30);
        sViewsWithIds.put(R.id.albumRegisterView31, 31);
        sViewsWithIds.put(R.id.albumRegisterLinearLayout, 32);
        sViewsWithIds.put(R.id.albumRegisterView33, 33);
        sViewsWithIds.put(R.id.albumRegisterStatusText, 34);
        sViewsWithIds.put(R.id.firstContainer, 35);
        sViewsWithIds.put(R.id.albumRegisterSecondImage, 36);
        sViewsWithIds.put(R.id.albumRegisterTimeText, 37);
        sViewsWithIds.put(R.id.albumRegisterDurationText, 38);
        sViewsWithIds.put(R.id.albumRegisterThirdImage, 39);
    }

    public PlayerLayoutBindingImpl(View root) {
        // Passes sIncludes so that the included layout gets its own binding object in slot 1
        // rather than a plain view.
        this(root, mapBindings(null, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root container, goes to secondContainer, and slot 1 goes to backButton.
     */
    private PlayerLayoutBindingImpl(View root, Object[] bindings) {
        // Slot 1 is cast to ImageTextRowBinding; the other slots are views, and their casts
        // fail if a view's class changes.
        super(null, root
            , (View) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[36]
            , (AppCompatImageView) bindings[39]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[13]
            , (LinearLayoutCompat) bindings[4]
            , (ImageTextRowBinding) bindings[1]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[0]
            , (LinearLayoutCompat) bindings[3]
            , (ConstraintLayout) bindings[30]
            , (RelativeLayout) bindings[11]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[18]
            , (LinearLayout) bindings[32]
            , (ConstraintLayout) bindings[2]
            , (ProgressBar) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[34]
            , (TextView) bindings[22]
            );
        // the included back-button binding reports to this one
        ViewDataBinding containingBinding = this.backButton;
        // With mContainingBinding set, the included binding's rebind requests are routed through
        // this binding instead of being scheduled on their own.
        if (containingBinding != null) {
            containingBinding.mContainingBinding = this;
        }
        // secondContainer is slot 0, the root view; its tag is cleared, and setRootTag then stores
        // this binding on the root.
        this.secondContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 so it stays distinct from bit 0x1, which onChangeBackButton sets.
                mDirtyFlags = 0x2L;
        }
        // Refreshes the included binding first so that both are marked before requestRebind runs.
        backButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has some, so an
        // executePendingBindings call still reaches it.
        if (backButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // The cast assumes that the only watched observable is the included binding; the base
        // class was given a single field slot.
        return onChangeBackButton((ImageTextRowBinding) observable, fieldId);
    }
    private boolean onChangeBackButton(ImageTextRowBinding backButton, int fieldId) {
        // Field id 0 is the back-button slot: it sets 0x1 and returns true, which makes the
        // library request a rebind; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears both bits at once; nothing in this class reads them before they are reset.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending updates after this binding's own, keeping a
        // parent-then-child order.
        executeBindingsOn(backButton);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
