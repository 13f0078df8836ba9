/*
 * Holds the views of a card layout as public final fields for subclasses and callers, plus a
 * second set of fields that point at the same view objects under other names. A subclass
 * constructor passes every view in. This class stores each view once, then copies five of them
 * into the alias fields, so both names always refer to one view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardItemBinding extends ViewDataBinding {
    public final View divider;
    
    public final AppCompatImageButton closeButton;
    
    public final RoundedImageView coverImage;
    
    public final ConstraintLayout infoLayout;
    
    public final ConstraintLayout contentLayout;
    
    public final TextView titleText;
    
    public final TextView subtitleText;
    
    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageButton selectedMark;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView numberText;
    public final android.widget.TextView messageText;
    public final com.makeramen.roundedimageview.RoundedImageView thumbnailImage;

    public AbstractCardItemBinding(final DataBindingComponent _bindingComponent,
            final View _root, final View divider,
            final AppCompatImageButton closeButton,
            final RoundedImageView coverImage, final ConstraintLayout infoLayout,
            final ConstraintLayout contentLayout, final TextView titleText,
            final TextView subtitleText) {
        // Passes zero local fields, so this binding watches no observable variables.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.closeButton = closeButton;
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Aliases: the names the program reads these views under.
        this.selectedMark = this.closeButton;
        // The aliases read fields set above, so they must stay after those assignments; moved
        // earlier, they would copy null into final fields that can never be reset.
        this.container = this.contentLayout;
        this.numberText = this.titleText;
        this.messageText = this.subtitleText;
        this.thumbnailImage = this.coverImage;
    }
}
