package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a rounded cover card with date, duration, subtitle and title text.
 */
public abstract class RoundedCardBinding3 extends ViewDataBinding {
    public final RoundedImageView coverImage;

    public final ConstraintLayout itemLayout;

    public final TextView dateText;

    public final TextView durationText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The four TextViews share a type, so their order here is the only thing tying each to its
     * field.
     */
    /** The same views under the names the program reads them by. */
    public final android.widget.TextView primaryCountText;
    public final android.widget.TextView secondaryCountText;
    /** The row's image button (slot 6); the concrete binding looks it up, the base has no parameter for it. */
    public android.view.View menuButton;

    public RoundedCardBinding3(DataBindingComponent _bindingComponent, View _root,
            RoundedImageView coverImage, ConstraintLayout itemLayout, TextView dateText,
            TextView durationText, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.itemLayout = itemLayout;
        this.dateText = dateText;
        this.durationText = durationText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // Aliases: the names the program reads these views under.
        this.primaryCountText = this.dateText;
        this.secondaryCountText = this.durationText;
    }
}
