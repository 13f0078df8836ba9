package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

/**
 * Binding that pairs a ViewPager2 with its page indicator.
 */
public abstract class PagerBinding extends Z.k {
    public final ViewPager2 viewPager;

    public final IndicatorView pageIndicator;

    public PagerBinding(Z.c_2 _bindingComponent, View _root,
            ViewPager2 viewPager, IndicatorView pageIndicator) {
        // The first argument is always 0.
        super(0, _root, _bindingComponent);
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
    }
}
