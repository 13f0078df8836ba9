/*
 * Concrete binding for the layout whose views DetailContentBindingBase exposes. The public
 * constructor has mapBindings walk the inflated tree into an 18-slot array, with the root at slot
 * 0 and each id in sViewsWithIds at its fixed slot. The private constructor then hands chosen
 * slots to the base class, whose aliases give them the names callers read. No variables are bound,
 * so mDirtyFlags only records whether a rebind was requested, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class FullDetailBinding extends DetailContentBindingBase {

    // Layout view ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each put fixes the array position that a cast in the private constructor reads by
        // number, so changing a slot here means changing the matching cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberquitScrollView, 1);
        sViewsWithIds.put(R.id.constraintLayout0, 2);
        sViewsWithIds.put(R.id.imageThree, 3);
        sViewsWithIds.put(R.id.avatarImage, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.labelTwo, 6);
        sViewsWithIds.put(R.id.voiceArtistHomeRowThree, 7);
        sViewsWithIds.put(R.id.voiceArtistHomeLabelFive, 8);
        sViewsWithIds.put(R.id.voiceArtistHomeRowTwo, 9);
        sViewsWithIds.put(R.id.voiceArtistHomeLabelThree, 10);
        sViewsWithIds.put(R.id.forthBox, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.voiceArtistHomeRowOne, 13);
        sViewsWithIds.put(R.id.labelFour, 14);
        sViewsWithIds.put(R.id.queueList, 15);
        sViewsWithIds.put(R.id.rootLayout, 16);
        sViewsWithIds.put(R.id.leftIcon, 17);
    }

    public FullDetailBinding(View view) {
        // 18 is one more than the highest slot (17, leftIcon), so every index put above fits in
        // the array.
        this(view, mapBindings(null, view, 18, null, sViewsWithIds));
    }

    private FullDetailBinding(View view, Object[] bindings) {
        // Argument order must match the base constructor. For example, slot 17 becomes imageTwo,
        // which the base exposes as both backButton and headerIcon, and slot 8 becomes labelFive,
        // exposed as emptyView. A swap between different view types throws ClassCastException; a
        // swap between same-typed views wires the wrong view silently.
        super(null, view, (ConstraintLayout) bindings[16],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[17],
                (AppCompatImageView) bindings[3],
                (LinearLayoutCompat) bindings[13],
                (LinearLayoutCompat) bindings[9],
                (LinearLayoutCompat) bindings[7],
                (RecyclerView) bindings[15],
                (NestedScrollView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[14],
                (TextView) bindings[8],
                (ViewPager2) bindings[12]);
        // The header container in slot 2, under the name the program reads it by.
        this.headerView = (View) bindings[2];
        // Slot 11 (id 2131362763) sits before the pager, as the more button does in ProfileDetailBinding.
        this.moreButton = (View) bindings[11];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared first, then setRootTag records this binding on the root view,
        // so looking the binding up from that view later returns this object.
        setRootTag(view);
        // The mDirtyFlags initializer runs as soon as super(...) returns, before this body, so
        // invalidateAll here leaves the flag at 1 and queues the first rebind.
        invalidateAll();
    }

    // Non-zero while a rebind is pending.
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so a rebind pass only resets the flag, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, so both the initial all-ones value and the 1 set by
            // invalidateAll read as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        // The base was built with zero observable fields, so no change notification ever leads to
        // a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the same lock executeBindings uses, so a reset on another thread
            // cannot interleave with this write.
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to schedule a rebind pass, which ends in
        // executeBindings.
        requestRebind();
    }
}
