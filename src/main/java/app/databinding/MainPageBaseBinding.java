/*
 * Keeps the views of a main page layout as final fields, set once from 21 views a subclass passes
 * to the constructor. These are two icons, five LinearLayoutCompat boxes, three ConstraintLayout
 * sections, a progress bar, scroll containers, four TextViews, two ViewPager2 pagers and an
 * IndicatorView. Each view is stored under its constructor name and then under alias fields, and
 * several aliases share one view. A change made through either name therefore reaches the same
 * widget. The class binds no data itself.
 */
package app.databinding;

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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainPageBaseBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.LinearLayoutCompat cardContainer;
    /**
     * cardPager and viewPager, set last in the constructor, are both vp1; the other pager, vp2, is
     * singlePager.
     */
    public final androidx.viewpager2.widget.ViewPager2 cardPager;
    /**
     * cardPagerLayout and pagerBackground both hold mainView.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout cardPagerLayout;
    public final androidx.core.widget.NestedScrollView contentLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat folderContainer;
    public final android.widget.TextView guideText;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    public final android.widget.ProgressBar loadingLayout;
    public final com.zhpan.indicator.IndicatorView pageIndicator;
    public final androidx.constraintlayout.widget.ConstraintLayout pagerBackground;
    public final androidx.constraintlayout.widget.ConstraintLayout pagerBottomLayout;
    /**
     * rankContainer holds thirdBox, the same box as cardContainer.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat rankContainer;
    public final android.view.View rankDivider;
    public final androidx.appcompat.widget.LinearLayoutCompat rankHeader;
    /**
     * rankMoreButton holds forthBox and rankHeader holds fourthBox. The two near-identical names
     * are separate parameters holding separate views.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat rankMoreButton;
    public final android.widget.HorizontalScrollView rankScroll;
    public final android.widget.TextView rankTitle;
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    public final androidx.viewpager2.widget.ViewPager2 singlePager;
    public final android.widget.TextView statusView;
    /**
     * subtitleView and titleView both hold text3; text2 becomes statusView.
     */
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Subclasses must pass the views in this exact order. Many parameters share a type (five
     * LinearLayoutCompat, three ConstraintLayout, four TextView, two ViewPager2), so a swap still
     * compiles and wires the wrong view into every alias taken from that field.
     */
    public MainPageBaseBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatImageView left, AppCompatImageView right, LinearLayoutCompat firstBox
        , LinearLayoutCompat secondBox, LinearLayoutCompat thirdBox, ConstraintLayout headView, ConstraintLayout mainView
        , LinearLayoutCompat fourthBox, ConstraintLayout tailView, LinearLayoutCompat forthBox, ProgressBar loading
        , NestedScrollView nestedWrap, View ripple, HorizontalScrollView tabWrap, TextView text0
        , TextView text1, TextView text2, TextView text3, ViewPager2 vp1
        , ViewPager2 vp2, IndicatorView vpInd) {
        // 0 observable fields are registered for this binding.
        super(_bindingComponent, _root, 0);
        this.left = left;
        this.right = right;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
        this.headView = headView;
        this.mainView = mainView;
        this.fourthBox = fourthBox;
        this.tailView = tailView;
        this.forthBox = forthBox;
        this.loading = loading;
        this.nestedWrap = nestedWrap;
        this.ripple = ripple;
        this.tabWrap = tabWrap;
        this.text0 = text0;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.vp1 = vp1;
        this.vp2 = vp2;
        this.vpInd = vpInd;
        // Aliases: the names the program reads these views under.
        this.cardContainer = this.thirdBox;
        // Alias assignments read the fields set just above. cardPager and viewPager therefore both
        // end up referring to the view passed as vp1.
        this.cardPager = this.vp1;
        this.cardPagerLayout = this.mainView;
        this.contentLayout = this.nestedWrap;
        this.folderContainer = this.secondBox;
        this.guideText = this.text0;
        this.headerLayout = this.headView;
        this.leftIcon = this.left;
        this.loadingLayout = this.loading;
        this.pageIndicator = this.vpInd;
        this.pagerBackground = this.mainView;
        this.pagerBottomLayout = this.tailView;
        this.rankContainer = this.thirdBox;
        this.rankDivider = this.ripple;
        this.rankHeader = this.fourthBox;
        this.rankMoreButton = this.forthBox;
        this.rankScroll = this.tabWrap;
        this.rankTitle = this.text1;
        this.rightIcon = this.right;
        this.singlePager = this.vp2;
        this.statusView = this.text2;
        this.subtitleView = this.text3;
        this.titleView = this.text3;
        this.viewPager = this.vp1;
    }

    public final AppCompatImageView left;

    public final AppCompatImageView right;

    /**
     * firstBox has no alias; it is reachable only under this name.
     */
    public final LinearLayoutCompat firstBox;

    public final LinearLayoutCompat secondBox;

    public final LinearLayoutCompat thirdBox;

    public final ConstraintLayout headView;

    public final ConstraintLayout mainView;

    public final LinearLayoutCompat fourthBox;

    public final ConstraintLayout tailView;

    public final LinearLayoutCompat forthBox;

    public final ProgressBar loading;

    public final NestedScrollView nestedWrap;

    public final View ripple;

    public final HorizontalScrollView tabWrap;

    public final TextView text0;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final ViewPager2 vp1;

    public final ViewPager2 vp2;

    public final IndicatorView vpInd;

}
