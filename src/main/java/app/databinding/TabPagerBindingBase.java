package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a tab pager screen whose toolbar comes from an included layout as its own binding.
 */
public abstract class TabPagerBindingBase extends ViewDataBinding {
    public final ImageTextRowBinding toolbarLayout;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat tabLayout;
    public final TextView progressBar;
    public final TextView stateText;
    public final ViewPager viewPager;

    public static final int DEFAULT_VALUE = 0;

    /** The same views under the names the program reads them by. */
    public final androidx.viewpager.widget.ViewPager galleryPager;
    public final androidx.appcompat.widget.LinearLayoutCompat tabRow;
    public final android.widget.TextView titleText;

    /** The same views under the names the program reads them by. */
    public final ImageTextRowBinding appBar;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;

    public TabPagerBindingBase(DataBindingComponent bindingComponent, View parent, ImageTextRowBinding toolbarLayout, ConstraintLayout rootLayout, LinearLayoutCompat tabLayout, TextView progressBar, TextView stateText, ViewPager viewPager) {
        // One observable field is watched; TabPagerBinding reacts only to field id 0.
        super(bindingComponent, parent, 1);
        this.toolbarLayout = toolbarLayout;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.progressBar = progressBar;
        this.stateText = stateText;
        this.viewPager = viewPager;
        // Aliases: the names the program reads these views under.
        this.galleryPager = this.viewPager;
        this.tabRow = this.tabLayout;
        this.titleText = this.progressBar;
        // Aliases: the names the program reads these views under.
        this.appBar = this.toolbarLayout;
        this.titleView = this.progressBar;
        this.subtitleView = this.stateText;
    }
}
