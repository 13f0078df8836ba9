/*
 * Holds final references to the views of a card layout (a badge, an icon, a rounded thumbnail, two
 * constraint containers and five text views), so callers reach them without lookups. A subclass
 * supplies these views to the constructor. Three more fields expose some of the same view objects
 * under second names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    public final AppCompatImageView badge;
    public final AppCompatImageView leftIcon;
    public final RoundedImageView thumbnail;
    public final ConstraintLayout card;
    public final ConstraintLayout infoCard;
    public final TextView countText;
    public final TextView durationText;
    public final TextView artistText;
    public final TextView subtitleText;
    public final TextView titleText;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView actionButton;
    public final android.widget.TextView dateText;
    public final android.widget.TextView timeText;

    public CardBaseBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView badge, AppCompatImageView leftIcon,
            RoundedImageView thumbnail, ConstraintLayout card,
            ConstraintLayout infoCard, TextView countText,
            TextView durationText, TextView artistText,
            TextView subtitleText, TextView titleText) {
        // A local field count of 0 means this binding registers no observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.badge = badge;
        this.leftIcon = leftIcon;
        this.thumbnail = thumbnail;
        this.card = card;
        this.infoCard = infoCard;
        this.countText = countText;
        this.durationText = durationText;
        this.artistText = artistText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // Aliases: the names the program reads these views under.
        this.actionButton = this.leftIcon;
        // dateText and timeText both hold the durationText view, so text set through any of the
        // three names appears in one TextView.
        this.dateText = this.durationText;
        this.timeText = this.durationText;
    }

}
