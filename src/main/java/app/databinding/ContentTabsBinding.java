/*
 * Wraps an inflated layout whose root is a CoordinatorLayout and hands its views to
 * MainAppBarBindingBase, so callers reach them as fields. The public constructor has the library's
 * mapBindings fill a 26-slot array, using sViewsWithIds to give each view id an index. The private
 * constructor casts those slots, tags the root with this binding and calls invalidateAll(). No
 * variables or observables are bound, so a rebind pass only clears dirtyFlags, and
 * hasPendingBindings() reports whether that pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class ContentTabsBinding extends MainAppBarBindingBase {

    /**
     * Starts at -1 so every bit is set and the first check reports pending work before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root view
     * itself, so ids start at 1, and the largest index, 25, is why 26 is passed below. Adding a
     * view needs a new index here, a larger count and a matching cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.infoPanel, 2);
        sViewsWithIds.put(R.id.rowOne, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.progressTwo, 5);
        sViewsWithIds.put(R.id.avatarImage, 6);
        sViewsWithIds.put(R.id.rowTwo, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.text2, 9);
        sViewsWithIds.put(R.id.voiceBookTitleText, 10);
        sViewsWithIds.put(R.id.rowThree, 11);
        sViewsWithIds.put(R.id.mainSubtitleText, 12);
        sViewsWithIds.put(R.id.badgeText, 13);
        sViewsWithIds.put(R.id.voiceBookRootLayout, 14);
        sViewsWithIds.put(R.id.voiceBookLabelThree, 15);
        sViewsWithIds.put(R.id.divider_view, 16);
        sViewsWithIds.put(R.id.relativeLayout, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.playlistRowFour, 19);
        sViewsWithIds.put(R.id.moreView, 20);
        sViewsWithIds.put(R.id.descriptionText, 21);
        sViewsWithIds.put(R.id.constraintLayout0, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.loadingBar, 24);
        sViewsWithIds.put(R.id.queueList, 25);
    }

    /**
     * Expects a view already inflated from the matching layout; if a slot holds a view of another
     * type, the casts in the private constructor throw ClassCastException.
     */
    public ContentTabsBinding(View root0) {
        this(root0, mapBindings(null, root0, 26, null, sViewsWithIds));
    }

    // maps the layout's views once and hands them to the base constructor
    private ContentTabsBinding(View root0, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. For example, slot 24
        // (loadingBar) goes in as a ProgressBar and slot 0, the root, as the CoordinatorLayout.
        super(null, root0
            , (View) bindings[23]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[20]
            , (AppBarLayout) bindings[1]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[11]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[14]
            , (LinearLayoutCompat) bindings[19]
            , (ProgressBar) bindings[24]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[25]
            , (View) bindings[16]
            , (TabLayout) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (WrapWidthTextView) bindings[21]
            );
        // views without a field of their own; the casts still check their types
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[8];
        LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) bindings[22];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[17];
        FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The root's mapping tag was cleared on the line above; this stores the binding itself on
        // the root so the library can look it up from the view later.
        setRootTag(root0);
        // Schedules the first pass. The field's starting value of -1 becomes 1 here, which is
        // still non-zero, so a pass stays pending.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the object lock, the same lock that hasPendingBindings() and
        // executeBindings() take.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind() asks the library to run executeBindings() later rather than inside this
        // call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until executeBindings() sets the flags back to 0.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The base passes 0 as the observable count, so nothing is registered; returning false tells
     * the library no change invalidated the binding.
     */
    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // This is the whole rebind pass: there are no variables to apply, and clearing the flags
        // makes hasPendingBindings() return false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
