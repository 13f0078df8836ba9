/*
 * Binds a scrolling page of boxes, texts, two pagers, an indicator and a loading bar. The public
 * constructor lets mapBindings fill a 24-slot array from the inflated view, using idViews to place
 * each id. The private constructor casts those slots into the order the base class expects, then
 * records this binding on the root and invalidates it. Rebinding touches no view; the class only
 * tracks one pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;


public final class ProfileDetailBinding extends MainPageBaseBinding {
    public static final SparseIntArray idViews;

    public long dirtyFlags =-1L;

    static {
        // Twenty-three view ids go to slots 1 to 23, and slot 0 is left for the root, which is why
        // the array built below has 24 entries.
        idViews = new SparseIntArray();
        idViews.put(R.id.constraintLayout0,1);
        idViews.put(R.id.tailView,2);
        idViews.put(R.id.text3,3);
        idViews.put(R.id.forthBox,4);
        idViews.put(R.id.viewPager,5);
        idViews.put(R.id.vp2,6);
        idViews.put(R.id.mainView,7);
        idViews.put(R.id.voicecardMainFourthBox,8);
        idViews.put(R.id.text2,9);
        idViews.put(R.id.text1,10);
        idViews.put(R.id.text0,11);
        idViews.put(R.id.vpInd,12);
        idViews.put(R.id.headView,13);
        idViews.put(R.id.voicecardMainView14,14);
        idViews.put(R.id.right,15);
        idViews.put(R.id.tabWrap,16);
        idViews.put(R.id.thirdBox,17);
        idViews.put(R.id.divider_view,18);
        idViews.put(R.id.voicecardMainView19,19);
        idViews.put(R.id.left,20);
        idViews.put(R.id.voicecardMainView21,21);
        idViews.put(R.id.firstBox,22);
        idViews.put(R.id.loadingBar,23);
    }

    public ProfileDetailBinding(View view) {
        this(view, mapBindings(null, view, 24, null, idViews));
    }

    private ProfileDetailBinding(View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 20 comes first, slot
        // 15 second, and the root in slot 0 is passed twelfth as the NestedScrollView. Each cast
        // fails with ClassCastException if the layout's view at that id has another type.
        super(null, view, (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[15],
                (LinearLayoutCompat) bindings[22],
                (LinearLayoutCompat) bindings[1],
                (LinearLayoutCompat) bindings[17],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[7],
                (LinearLayoutCompat) bindings[8],
                (ConstraintLayout) bindings[2],
                (LinearLayoutCompat) bindings[4],
                (ProgressBar) bindings[23],
                (NestedScrollView) bindings[0],
                (View) bindings[18],
                (HorizontalScrollView) bindings[16],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (ViewPager2) bindings[5],
                (ViewPager2) bindings[6],
                (IndicatorView) bindings[12]);
        // Slot 0 is the root.
        ((NestedScrollView) bindings[0]).setTag(null);
        // Records this binding on the root view.
        this.setRootTag(view);
        // Moves the flag from -1 to 1 and asks for the first rebind, so hasPendingBindings stays
        // true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(Observable observable, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
