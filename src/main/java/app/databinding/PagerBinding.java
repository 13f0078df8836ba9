/*
 * Holds a ViewPager2 and its page indicator as final fields, set once by the constructor, with a
 * local field count of 0 so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PagerBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;

    public final IndicatorView pageIndicator;

    public PagerBinding(DataBindingComponent _bindingComponent, View _root,
            ViewPager2 viewPager, IndicatorView pageIndicator) {
        super(_bindingComponent, _root, 0);
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
    }
}
