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

/**
 * Base binding for a main page with header, main and tail areas, tabs, two pagers and an
 * indicator.
 */
public abstract class MainPageBaseBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public MainPageBaseBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatImageView left, AppCompatImageView right, LinearLayoutCompat firstBox
        , LinearLayoutCompat secondBox, LinearLayoutCompat thirdBox, ConstraintLayout headView, ConstraintLayout mainView
        , LinearLayoutCompat fourthBox, ConstraintLayout tailView, LinearLayoutCompat forthBox, ProgressBar loading
        , NestedScrollView nestedWrap, View ripple, HorizontalScrollView tabWrap, TextView text0
        , TextView text1, TextView text2, TextView text3, ViewPager2 vp1
        , ViewPager2 vp2, IndicatorView vpInd) {
        // The 0 is the observable count, so subclasses have nothing to observe.
        super(_bindingComponent, _root, 0);
        this.left = left;
        this.right = right;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
        this.headView = headView;
        this.mainView = mainView;
        // fourthBox and forthBox are separate fields with separate arguments, and neither stands
        // for the other.
        this.fourthBox = fourthBox;
        this.tailView = tailView;
        // Stored from the tenth view argument, right after tailView.
        this.forthBox = forthBox;
        this.loading = loading;
        this.nestedWrap = nestedWrap;
        this.ripple = ripple;
        this.tabWrap = tabWrap;
        // Four texts and two pagers share types, so only the argument order decides the mapping. A
        // swap compiles without error.
        this.text0 = text0;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        // vp1 and vp2 come in argument order, followed by vpInd last.
        this.vp1 = vp1;
        this.vp2 = vp2;
        this.vpInd = vpInd;
    }

    public final AppCompatImageView left;

    public final AppCompatImageView right;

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
