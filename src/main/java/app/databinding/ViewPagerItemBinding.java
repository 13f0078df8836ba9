/*
 * Base binding for a paged screen that holds 22 views in final fields: images, rows, layouts, two
 * progress bars, text views and a ViewPager2. inflate builds one from fragment_swiper. The
 * constructor stores the views, registers no observed fields, and adds tagRowContainer and
 * viewPager as second names for tagRow and pager.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public abstract class ViewPagerItemBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    /**
     * ProfileScreenBinding fills this from swiperDivider (slot 19), while separator comes from
     * bottomDivider (slot 18).
     */
    public final View divider;

    public final RoundedImageView avatarImage;

    public final AppCompatImageView iconFirst;

    /**
     * ProfileScreenBinding fills this from imageOne (slot 6) and iconThird from imageTwo (slot 5),
     * so the field names do not follow the view ids.
     */
    public final AppCompatImageView iconSecond;

    public final AppCompatImageView iconThird;

    public final AppCompatImageView iconFourth;

    public final LinearLayoutCompat headerRow;

    public final LinearLayoutCompat footerRow;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout bottomLayout;

    public final LinearLayoutCompat actionRow;

    public final LinearLayoutCompat tagRow;

    /**
     * ProfileScreenBinding fills this from loadingBar (slot 23) and progressBar from
     * swiperProgressBar (slot 10).
     */
    public final ProgressBar loadingBar;

    public final ProgressBar progressBar;

    public final View separator;

    /**
     * ProfileScreenBinding fills this from labelOne (slot 7), while subtitleView takes the view
     * whose id is titleText (slot 8).
     */
    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView timeView;

    public final TextView durationView;

    public final TextView countView;

    public final TextView statusView;

    /**
     * The same object is also reachable as viewPager.
     */
    public final ViewPager2 pager;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.LinearLayoutCompat tagRowContainer;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /** Inflates fragment_swiper into parent (attached if attachToParent) and returns its binding. */
    public static ViewPagerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater adds the new root to parent; the final null
        // means no DataBindingComponent.
        return inflateInternal(inflater, R.layout.fragment_swiper, parent, attachToParent, null);
    }

    public ViewPagerItemBinding(DataBindingComponent component, View root,
                                        View divider, RoundedImageView avatarImage,
                                        AppCompatImageView iconFirst, AppCompatImageView iconSecond,
                                        AppCompatImageView iconThird, AppCompatImageView iconFourth,
                                        LinearLayoutCompat headerRow, LinearLayoutCompat footerRow,
                                        ConstraintLayout contentLayout, ConstraintLayout bottomLayout,
                                        LinearLayoutCompat actionRow, LinearLayoutCompat tagRow,
                                        ProgressBar loadingBar, ProgressBar progressBar,
                                        View separator, TextView titleView, TextView subtitleView,
                                        TextView timeView, TextView durationView, TextView countView,
                                        TextView statusView,
                                        ViewPager2 pager) {
        // 0 observed fields: the screen reacts to no model changes through this binding.
        super(component, root, 0);
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.headerRow = headerRow;
        this.footerRow = footerRow;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.actionRow = actionRow;
        this.tagRow = tagRow;
        this.loadingBar = loadingBar;
        this.progressBar = progressBar;
        this.separator = separator;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.durationView = durationView;
        this.countView = countView;
        this.statusView = statusView;
        this.pager = pager;
        // Aliases: the names the program reads these views under.
        this.tagRowContainer = this.tagRow;
        // Final aliases: tagRowContainer and tagRow, and viewPager and pager, are the same objects
        // and can never diverge.
        this.viewPager = this.pager;
    }
}
