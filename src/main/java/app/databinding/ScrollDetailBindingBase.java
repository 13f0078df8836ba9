/*
 * Abstract binding for a layout with a ScrollView. It stores sixteen views passed in by a
 * subclass: a rounded image, nine RelativeLayout rows, three LinearLayoutCompat rows, the
 * ScrollView and two labels. It also exposes the rounded image under two more names, profileImage
 * and profileImageView, both the same object as roundedImage.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollDetailBindingBase extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    // views
    public final RoundedImageView roundedImage;
    public final LinearLayoutCompat linearRow;
    /**
     * The nine rows are positional: each subclass decides which layout row lands in rowOne to
     * rowNine, so the numbering need not follow screen order.
     */
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTwo;
    public final RelativeLayout rowThree;
    public final RelativeLayout rowFour;
    public final RelativeLayout rowFive;
    public final RelativeLayout rowSix;
    public final RelativeLayout rowSeven;
    public final RelativeLayout rowEight;
    public final RelativeLayout rowNine;
    public final LinearLayoutCompat linearRowTwo;
    public final LinearLayoutCompat linearRowThree;
    public final ScrollView scrollView;
    public final TextView labelOne;
    public final TextView labelTwo;

    /** The same views under the names the program reads them by. */
    public final com.makeramen.roundedimageview.RoundedImageView profileImage;
    /**
     * Both aliases are assigned from roundedImage in the constructor, so a change through any of
     * the three names acts on one view.
     */
    public final com.makeramen.roundedimageview.RoundedImageView profileImageView;

    public ScrollDetailBindingBase(DataBindingComponent bindingComponent,
            View rootView, RoundedImageView roundedImage, LinearLayoutCompat linearRow, RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour, RelativeLayout rowFive, RelativeLayout rowSix, RelativeLayout rowSeven, RelativeLayout rowEight, RelativeLayout rowNine, LinearLayoutCompat linearRowTwo, LinearLayoutCompat linearRowThree, ScrollView scrollView, TextView labelOne, TextView labelTwo) {
        // Zero observable fields are declared, so ViewDataBinding watches nothing for this
        // binding.
        super(bindingComponent, rootView, 0);
        this.roundedImage = roundedImage;
        this.linearRow = linearRow;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.linearRowTwo = linearRowTwo;
        this.linearRowThree = linearRowThree;
        this.scrollView = scrollView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        // Aliases: the names the program reads these views under.
        this.profileImage = this.roundedImage;
        this.profileImageView = this.roundedImage;
    }
}
