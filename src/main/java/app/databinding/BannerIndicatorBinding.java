/*
 * Binding for a layout whose views the caller passes in ready-made, so nothing is looked up by id
 * here. The static table gives nine view ids slots 1 to 9. No data is observed, so its only state
 * is a dirty flag: invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings
 * reads it in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class BannerIndicatorBinding extends PagerHeaderBinding {
    /**
     * Maps each view id to its slot in the bound-view array; it is filled once when the class
     * loads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Stays at 0 after construction because this constructor does not call invalidateAll, so
     * hasPendingBindings starts out false.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.indicator, 1);
        VIEW_IDS.put(R.id.popupLayout2, 2);
        VIEW_IDS.put(R.id.viewPager, 3);
        VIEW_IDS.put(R.id.titleView, 4);
        VIEW_IDS.put(R.id.bookmarkMigrationSubtitleText, 5);
        VIEW_IDS.put(R.id.tabBar, 6);
        VIEW_IDS.put(R.id.popupLayoutBottom, 7);
        VIEW_IDS.put(R.id.divider_view, 8);
        VIEW_IDS.put(R.id.popupLayoutTop, 9);
    }

    public BannerIndicatorBinding(DataBindingComponent bindingComponent, View view, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view2, TextView textView, TextView textView2, ViewPager2 viewPager, IndicatorView indicatorView) {
        super(bindingComponent, view, linearLayoutCompat, constraintLayout, constraintLayout2, view2, textView, textView2, viewPager, indicatorView);
    }

    /**
     * Nothing is bound to views, so executing only marks the binding clean, under the same lock
     * the other methods use.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so a change is never handled and never schedules a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(Observable observable, int fieldId) {
        return false;
    }
}
