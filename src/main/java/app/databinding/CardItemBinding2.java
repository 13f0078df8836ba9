/*
 * Holds the views of a card item layout as final fields, set once by the constructor from views a
 * subclass has already found. The local field count is 0, so nothing observable is tracked. Two
 * groups of alias fields give six of these views a second name: iconView, infoText, thumbnail and
 * typeText, then albumBadge and albumStatus. Each alias is the same object as its source field, so
 * a change made through either name shows on the one view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
    public final ConstraintLayout cardContainer;

    public final TextView dateText;

    public final TextView descriptionText;

    public final RelativeLayout footerRow;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconTwo;

    public final RoundedImageView thumbnailImage;

    public final TextView titleText;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final android.widget.TextView infoText;
    public final com.makeramen.roundedimageview.RoundedImageView thumbnail;
    public final android.widget.TextView typeText;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView albumBadge;
    public final androidx.appcompat.widget.AppCompatImageView albumStatus;

    /**
     * Parameter order differs from the field declarations: the first view argument becomes
     * thumbnailImage and the last becomes dateText.
     */
    public CardItemBinding2(DataBindingComponent _bindingComponent, View _root,
            RoundedImageView thumbnailImage, AppCompatImageView iconOne,
            AppCompatImageView iconTwo, AppCompatImageView iconThree,
            ConstraintLayout cardContainer, RelativeLayout footerRow, TextView titleText,
            TextView descriptionText, TextView dateText) {
        super(_bindingComponent, _root, 0);
        this.thumbnailImage = thumbnailImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.cardContainer = cardContainer;
        this.footerRow = footerRow;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        // Aliases: the names the program reads these views under.
        this.iconView = this.iconOne;
        // infoText is the dateText view, and typeText below is the descriptionText view.
        this.infoText = this.dateText;
        this.thumbnail = this.thumbnailImage;
        this.typeText = this.descriptionText;
        // Aliases: the names the program reads these views under.
        this.albumBadge = this.iconThree;
        // Every alias copies a field assigned above, so all of them must stay after the plain
        // assignments. Otherwise, as finals, they would hold null for good.
        this.albumStatus = this.iconTwo;
    }
}
