/*
 * Abstract binding that stores ten views handed in by a subclass and then exposes eight of them
 * again under a second name. Only rootLayout and tabLayout have no alias. Both sets of fields are
 * final and assigned only in the constructor, so the two names for one view always refer to the
 * same object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileTabBindingBase extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    // views
    public final RoundedImageView roundedImage;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final LinearLayoutCompat rowLayout;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final ViewPager2 viewPager;

    /** The same views under the names the program reads them by. */
    public final com.makeramen.roundedimageview.RoundedImageView albumImage;
    /**
     * topLayout is the row container, not rootLayout; the root ConstraintLayout has no second
     * name.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat topLayout;

    /** The same views under the names the program reads them by. */
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final android.widget.TextView albumTypeText;
    public final android.widget.TextView artistNameText;
    public final android.widget.TextView albumReleaseText;
    /**
     * likeBox is imageTwo and likeText is imageOne, so both of these aliases are image views.
     */
    public final androidx.appcompat.widget.AppCompatImageView likeBox;
    public final androidx.appcompat.widget.AppCompatImageView likeText;

    public ProfileTabBindingBase(DataBindingComponent bindingComponent, View rootView, RoundedImageView roundedImage, AppCompatImageView imageOne, AppCompatImageView imageTwo, LinearLayoutCompat rowLayout, ConstraintLayout rootLayout, TabLayout tabLayout, TextView labelOne, TextView labelTwo, TextView labelThree, ViewPager2 viewPager) {
        // Zero observable fields are declared, so no field listeners are created.
        super(bindingComponent, rootView, 0);
        this.roundedImage = roundedImage;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.rowLayout = rowLayout;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.viewPager = viewPager;
        // Aliases: the names the program reads these views under.
        this.albumImage = this.roundedImage;
        this.topLayout = this.rowLayout;
        // Aliases: the names the program reads these views under.
        this.pager = this.viewPager;
        // The text aliases do not follow label order: labelOne is artistNameText, labelTwo is
        // albumReleaseText and labelThree is albumTypeText.
        this.albumTypeText = this.labelThree;
        this.artistNameText = this.labelOne;
        this.albumReleaseText = this.labelTwo;
        this.likeBox = this.imageTwo;
        this.likeText = this.imageOne;
    }
}
