package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding base for a rounded cover card with date, duration, subtitle and title text.
 */
public abstract class RoundedCardBinding3 extends Z.k {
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
    public RoundedCardBinding3(Z.c_2 _bindingComponent, View _root,
            RoundedImageView coverImage, ConstraintLayout itemLayout, TextView dateText,
            TextView durationText, TextView subtitleText, TextView titleText) {
        super(0, _root, _bindingComponent);
        this.coverImage = coverImage;
        this.itemLayout = itemLayout;
        this.dateText = dateText;
        this.durationText = durationText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
