/*
 * Concrete binding that has mapBindings place the root and nine id-bearing views in a 10-slot
 * array. It then passes them to ProfileTabBindingBase, whose aliases give them the names callers
 * use. No variables are bound; mDirtyFlags only tracks whether a rebind was requested, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class ProfileCardBinding4 extends ProfileTabBindingBase {

    // Layout view ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each put fixes the slot that the matching cast in the private constructor reads. For
        // example, R.id.titleText at 7 ends up as labelTwo and so as albumReleaseText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roundedImage, 1);
        sViewsWithIds.put(R.id.rowLayout, 2);
        sViewsWithIds.put(R.id.labelThree, 3);
        sViewsWithIds.put(R.id.imageTwo, 4);
        sViewsWithIds.put(R.id.imageOne, 5);
        sViewsWithIds.put(R.id.labelOne, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.pager, 9);
    }

    public ProfileCardBinding4(View view) {
        // 10 covers the root at slot 0 plus the highest table slot, 9.
        this(view, mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private ProfileCardBinding4(View view, Object[] bindings) {
        // The root in slot 0 is passed as rootLayout, which is why rootLayout.setTag(null) below
        // reaches the root view. Slot 5 becomes imageOne, which the base also exposes as likeText.
        super(null, view, (RoundedImageView) bindings[1],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4],
                (LinearLayoutCompat) bindings[2],
                (ConstraintLayout) bindings[0],
                (TabLayout) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (ViewPager2) bindings[9]);

        // Clears the root's tag before setRootTag stores this binding on the same view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The dirty-flag initializer has already run by this point, so this leaves the flag at 1
        // and schedules the first rebind.
        invalidateAll();
    }

    // Non-zero while a rebind is pending.
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the request only; no view is changed.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Takes the same lock as the reset in executeBindings before scheduling the pass.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
