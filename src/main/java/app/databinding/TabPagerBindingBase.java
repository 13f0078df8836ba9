package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Base for a tab pager screen whose toolbar comes from an included layout as its own binding.
 */
public abstract class TabPagerBindingBase extends Z.k {
    public final AppBarBackButtonBinding toolbarLayout;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat tabLayout;
    public final TextView progressBar;
    public final TextView stateText;
    public final ViewPager viewPager;

    public static final int DEFAULT_VALUE = 0;

    public TabPagerBindingBase(Z.c_2 bindingComponent, View parent, AppBarBackButtonBinding toolbarLayout, ConstraintLayout rootLayout, LinearLayoutCompat tabLayout, TextView progressBar, TextView stateText, ViewPager viewPager) {
        // One observable field is watched; TabPagerBinding reacts only to field id 0.
        super(1, parent, bindingComponent);
        this.toolbarLayout = toolbarLayout;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
        this.stateText = stateText;
        this.viewPager = viewPager;
    }
}
