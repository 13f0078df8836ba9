/*
 * Base binding for the dialog_popup layout, holding a ViewPager2, an indicator, a tab bar, two
 * layouts, a divider and a title and subtitle text, with title and desc as second names for the
 * two texts. The static inflate() builds the layout through ViewDataBinding.inflateInternal, and
 * subclasses pass the found views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;


public abstract class PagerHeaderBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final View divider;
    public final IndicatorView indicator;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutTop;
    public final TextView subtitleText;
    public final LinearLayoutCompat tabBar;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView desc;
    public final android.widget.TextView title;

    /** Inflates dialog_popup and returns its binding. */
    public static PagerHeaderBinding inflate(android.view.LayoutInflater inflater) {
        // The null parent and false keep the new view unattached, and the last null means no
        // DataBindingComponent is supplied.
        return inflateInternal(inflater, R.layout.dialog_popup, null, false, null);
    }

    /**
     * Argument order is tab bar, top layout, bottom layout, divider, title text, subtitle text,
     * pager, indicator; swapping arguments of the same type compiles but binds the wrong views.
     */
    public PagerHeaderBinding(DataBindingComponent dataBindingComponent, View view, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view2, TextView textView, TextView textView2, ViewPager2 viewPager2, IndicatorView indicatorView) {
        super(dataBindingComponent, view, defaultValue);
        this.tabBar = linearLayoutCompat;
        this.layoutTop = constraintLayout;
        this.layoutBottom = constraintLayout2;
        this.divider = view2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.viewPager = viewPager2;
        this.indicator = indicatorView;
        // Aliases: the names the program reads these views under.
        this.desc = this.subtitleText;
        this.title = this.titleText;
    }
}
