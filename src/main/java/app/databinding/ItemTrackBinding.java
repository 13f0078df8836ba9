/*
 * Base binding for a track list item that stores the five views it is given and exposes three of
 * them again under second names. Each alias field holds the same object as its source field, so a
 * change made through either name acts on one view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTrackBinding extends ViewDataBinding {
    public final RoundedImageView coverImage;
    public final ConstraintLayout contentLayout;
    public final LinearLayoutCompat infoLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /** The same views under the names the program reads them by. */
    public final androidx.constraintlayout.widget.ConstraintLayout background;
    public final android.widget.TextView durationText;
    public final com.makeramen.roundedimageview.RoundedImageView thumbnail;

    public ItemTrackBinding(DataBindingComponent bindingComponent, View root,
            RoundedImageView coverImage, ConstraintLayout contentLayout, LinearLayoutCompat infoLayout, TextView titleText,
            TextView subtitleText) {
        // The 0 is the count of observable local fields for ViewDataBinding, so this binding
        // tracks no observables.
        super(bindingComponent, root, 0);
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Aliases: the names the program reads these views under.
        this.background = this.contentLayout;
        this.durationText = this.subtitleText;
        this.thumbnail = this.coverImage;
    }
}
