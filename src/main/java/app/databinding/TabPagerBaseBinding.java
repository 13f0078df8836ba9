/*
 * Holds final references to a tabbed pager screen's views: header, body and footer containers, two
 * dividers, an avatar image, two text views, a TabLayout and a ViewPager2. A subclass supplies
 * them, and the constructor also exposes several under the names other code reads them by.
 * rootViewIndex records slot 0 for the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    public static final int rootViewIndex = 0;

    public final AppCompatImageView avatar;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final View bottomDivider;
    public final View headerDivider;
    public final TabLayout tabs;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ViewPager2 pager;

    /** The same views under the names the program reads them by. */
    public final androidx.constraintlayout.widget.ConstraintLayout addButton;
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView countText;
    public final androidx.constraintlayout.widget.ConstraintLayout selectionPanel;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView titleView;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public TabPagerBaseBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView avatar, ConstraintLayout bodyLayout,
            ConstraintLayout footerLayout, ConstraintLayout headerLayout,
            View bottomDivider, View headerDivider,
            TabLayout tabs, TextView subtitleText,
            TextView titleText, ViewPager2 pager) {
        // A local field count of 0 means this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.bottomDivider = bottomDivider;
        this.headerDivider = headerDivider;
        this.tabs = tabs;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.pager = pager;
        // Aliases: the names the program reads these views under.
        this.addButton = this.footerLayout;
        // backButton is the avatar image view, and container is bodyLayout; each alias shares its
        // instance with the source field.
        this.backButton = this.avatar;
        this.container = this.bodyLayout;
        // countText and titleView are the subtitle and title TextViews, and tabLayout and
        // viewPager are the tabs and pager.
        this.countText = this.subtitleText;
        this.selectionPanel = this.footerLayout;
        this.tabLayout = this.tabs;
        this.titleView = this.titleText;
        this.viewPager = this.pager;
    }

}
