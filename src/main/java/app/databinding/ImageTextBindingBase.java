/*
 * Abstract view holder for a layout with one rounded image, two plain images, a ConstraintLayout
 * container and three labels. Subclasses find these views and pass them in, and it keeps each one
 * in a final field that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    // views
    public final RoundedImageView roundedImage;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final ConstraintLayout rootLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    public ImageTextBindingBase(DataBindingComponent bindingComponent, View rootView, RoundedImageView roundedImage, AppCompatImageView imageOne, AppCompatImageView imageTwo, ConstraintLayout rootLayout, TextView labelOne, TextView labelTwo, TextView labelThree) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, so no field-change
        // listeners are created.
        super(bindingComponent, rootView, 0);
        this.roundedImage = roundedImage;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.rootLayout = rootLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
