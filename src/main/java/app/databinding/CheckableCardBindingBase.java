/*
 * Abstract binding for a card that holds a check box, check and heart images, a rounded photo and
 * three text views, all stored in final fields by the constructor. Four extra fields reuse those
 * views under other names, so each alias and its source are one object. It registers no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableCardBindingBase extends ViewDataBinding {
    public final View checkBackground;
    public final ConstraintLayout cardParent;
    public final CheckBox checkBox;
    public final AppCompatImageView checkImage;
    public final AppCompatImageView heartImage;
    public final RoundedImageView photoImage;
    public final TextView statusText;
    public final TextView subheadline;
    public final TextView titleText;

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView detailText;
    public final com.makeramen.roundedimageview.RoundedImageView photo;

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView dateText;
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;

    /**
     * The parameter order differs from the field order: cardParent comes after photoImage here, so
     * callers must pass views in this order.
     */
    public CheckableCardBindingBase(DataBindingComponent bindingComponent, View parent, View checkBackground, CheckBox checkBox, AppCompatImageView checkImage, AppCompatImageView heartImage, RoundedImageView photoImage, ConstraintLayout cardParent, TextView statusText, TextView subheadline, TextView titleText) {
        // The 0 tells the data binding base that no observable fields are tracked.
        super(bindingComponent, parent, 0);
        this.checkBackground = checkBackground;
        this.checkBox = checkBox;
        this.checkImage = checkImage;
        this.heartImage = heartImage;
        this.photoImage = photoImage;
        this.cardParent = cardParent;
        this.statusText = statusText;
        this.subheadline = subheadline;
        this.titleText = titleText;
        // Aliases: the names the program reads these views under.
        this.detailText = this.statusText;
        this.photo = this.photoImage;
        // Aliases: the names the program reads these views under.
        this.dateText = this.subheadline;
        // thumbnail aliases heartImage, not photoImage, so the photo is reached through photo or
        // photoImage only.
        this.thumbnail = this.heartImage;
    }
}
