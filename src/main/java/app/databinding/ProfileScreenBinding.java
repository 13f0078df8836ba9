/*
 * Concrete binding that has mapBindings gather its layout into a 24-slot array, then passes 22 of
 * those views to ViewPagerItemBinding in that class's parameter order. After clearing the root
 * view's tag and recording this binding on the root, it requests a first pass. It observes no
 * fields and binds no expressions, so executeBindings only resets mDirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class ProfileScreenBinding extends ViewPagerItemBinding {

    /**
     * Ids map to slots 1 through 23; the size 24 in the constructor is one past the top index.
     */
    public static final SparseIntArray VIEW_INDEXES = getVIEW_INDEXES();

    /**
     * Every bit set at first, so pending work is reported even before invalidateAll narrows the
     * flags to 1.
     */
    public long mDirtyFlags = -1L;

    private static SparseIntArray getVIEW_INDEXES() {
        SparseIntArray indexes = new SparseIntArray();
        indexes.put(R.id.bottomLayout, 1);
        indexes.put(R.id.roundedImage, 2);
        indexes.put(R.id.rowLayout, 3);
        indexes.put(R.id.labelThree, 4);
        indexes.put(R.id.imageTwo, 5);
        indexes.put(R.id.imageOne, 6);
        indexes.put(R.id.labelOne, 7);
        indexes.put(R.id.titleText, 8);
        indexes.put(R.id.actionRow, 9);
        indexes.put(R.id.swiperProgressBar, 10);
        indexes.put(R.id.iconFirst, 11);
        indexes.put(R.id.swiperDurationView, 12);
        indexes.put(R.id.swiperCountView, 13);
        indexes.put(R.id.swiperFooterRow, 14);
        indexes.put(R.id.contentLayout, 15);
        indexes.put(R.id.tagRow, 16);
        indexes.put(R.id.closeImage, 17);
        indexes.put(R.id.bottomDivider, 18);
        indexes.put(R.id.swiperDivider, 19);
        indexes.put(R.id.forthBox, 20);
        indexes.put(R.id.timeView, 21);
        indexes.put(R.id.swiperPager, 22);
        indexes.put(R.id.loadingBar, 23);
        return indexes;
    }

    public ProfileScreenBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 24, null, VIEW_INDEXES));
    }

    private ProfileScreenBinding(View root, Object[] bindings) {
        // Slot order differs from parameter order and names cross: iconSecond gets imageOne (slot
        // 6), iconThird gets imageTwo (slot 5), iconFourth gets closeImage (slot 17), headerRow
        // gets rowLayout (slot 3), titleView gets labelOne (slot 7), subtitleView gets titleText
        // (slot 8) and statusView gets labelThree (slot 4). Check this list before reordering the
        // table or the base constructor's parameters; a view of the wrong type at any slot throws
        // ClassCastException.
        super(null, root,
                ((View) bindings[19]),
                ((RoundedImageView) bindings[2]),
                ((AppCompatImageView) bindings[11]),
                ((AppCompatImageView) bindings[6]),
                ((AppCompatImageView) bindings[5]),
                ((AppCompatImageView) bindings[17]),
                ((LinearLayoutCompat) bindings[3]),
                ((LinearLayoutCompat) bindings[14]),
                ((ConstraintLayout) bindings[15]),
                ((ConstraintLayout) bindings[1]),
                ((LinearLayoutCompat) bindings[9]),
                ((LinearLayoutCompat) bindings[16]),
                ((ProgressBar) bindings[23]),
                ((ProgressBar) bindings[10]),
                ((View) bindings[18]),
                ((TextView) bindings[7]),
                ((TextView) bindings[8]),
                ((TextView) bindings[21]),
                ((TextView) bindings[12]),
                ((TextView) bindings[13]),
                ((TextView) bindings[4]),
                ((ViewPager2) bindings[22])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Records this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Requests the first pass; since there is nothing to bind, that pass only clears the
        // flags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set before requestRebind so a pass scheduled from here sees work pending.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Observable localFieldId, int fieldId) {
        // No field is observed, so every change report is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reset under the same lock that guards hasPendingBindings, so that check sees either
            // the old value or 0.
            mDirtyFlags = 0;
        }
    }
}
