/*
 * Abstract binding that stores a root ConstraintLayout, a TabLayout and a ViewPager2 passed in by
 * a subclass. Callers reach them through the final fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBindingBase2 extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    // views
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBindingBase2(DataBindingComponent bindingComponent, View rootView, ConstraintLayout rootLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        // Zero observable fields are declared, so no change listeners are set up.
        super(bindingComponent, rootView, 0);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
