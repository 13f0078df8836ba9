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

/**
 * Concrete player binding with one included back-button binding; bit 0x1 tracks changes reported
 * by the back button and bit 0x2 tracks this binding's own refresh.
 */
public final class PlayerLayoutBindingImpl extends PlayerLayoutBinding  {

    /**
     * Describes the included layouts; 40 matches the bindings array length.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Registers the back-button include under the root, slot 0, and places it in slot 1; the
        // name, slot and layout id arrays are parallel and must stay the same length.
        sIncludes.setIncludes(0
            , new String[] {"part_appbar_backbutton"}
            , new int[] {1}
            , new int[] {2131558713});
        // Plain views start at slot 2, since slot 1 is taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362761, 2);
        sViewsWithIds.put(2131362604, 3);
        sViewsWithIds.put(2131362504, 4);
        sViewsWithIds.put(2131362399, 5);
        sViewsWithIds.put(2131362395, 6);
        sViewsWithIds.put(2131363237, 7);
        sViewsWithIds.put(2131363240, 8);
        sViewsWithIds.put(2131362334, 9);
        sViewsWithIds.put(2131362110, 10);
        sViewsWithIds.put(2131362618, 11);
        sViewsWithIds.put(2131362617, 12);
        sViewsWithIds.put(2131362406, 13);
        sViewsWithIds.put(2131363309, 14);
        sViewsWithIds.put(2131362724, 15);
        sViewsWithIds.put(2131362530, 16);
        sViewsWithIds.put(2131362726, 17);
        sViewsWithIds.put(2131362725, 18);
        sViewsWithIds.put(2131362401, 19);
        sViewsWithIds.put(2131363035, 20);
        sViewsWithIds.put(2131363388, 21);
        sViewsWithIds.put(2131363418, 22);
        sViewsWithIds.put(2131362577, 23);
        sViewsWithIds.put(2131363114, 24);
        sViewsWithIds.put(2131363387, 25);
        sViewsWithIds.put(2131363280, 26);
        sViewsWithIds.put(2131363437, 27);
        sViewsWithIds.put(2131362295, 28);
        sViewsWithIds.put(2131362294, 29);
        sViewsWithIds.put(2131362615, 30);
        sViewsWithIds.put(2131362616, 31);
        sViewsWithIds.put(2131362727, 32);
        sViewsWithIds.put(2131363310, 33);
        sViewsWithIds.put(2131363399, 34);
        sViewsWithIds.put(2131362534, 35);
        sViewsWithIds.put(2131362456, 36);
        sViewsWithIds.put(2131363451, 37);
        sViewsWithIds.put(2131363452, 38);
        sViewsWithIds.put(2131362340, 39);
    }

    public PlayerLayoutBindingImpl(View root) {
        // 40 is the highest slot, 39, plus one; the include table must be passed so that slot 1
        // receives a binding object.
        this(root, mapBindings(null, root, 40, sIncludes, sViewsWithIds));
    }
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
        // Checked for null before linking; the included binding records this one as the binding it
        // reports to.
        if (containingBinding != null) {
            containingBinding.mContainingBinding = this;
        }
        // Slot 0 is the root and is stored as secondContainer, so its tag is the one cleared.
        this.secondContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (backButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return onChangeBackButton((ImageTextRowBinding) observable, fieldId);
    }
    private boolean onChangeBackButton(ImageTextRowBinding backButton, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in the bit so a pending 0x2 refresh is not lost.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backButton);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
