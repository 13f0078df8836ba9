/*
 * Base binding for a rounded card layout. It stores seven views as final fields and exposes five
 * of them a second time under other names, so both names lead to the same view object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class RoundedCardBindingBase extends ViewDataBinding {
    public final View overlayView;
    public final AppCompatImageButton closeButton;
    public final RoundedImageView coverImage;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleView;

    /** The same views under the names the program reads them by. */
    public final android.view.View selectedOverlay;
    public final androidx.appcompat.widget.AppCompatImageButton selectedMark;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView numberText;
    public final com.makeramen.roundedimageview.RoundedImageView thumbnailImage;

    public RoundedCardBindingBase(
            DataBindingComponent bindingComponent,
            View root,
            View overlayView,
            AppCompatImageButton closeButton,
            RoundedImageView coverImage,
            ConstraintLayout contentLayout,
            ConstraintLayout infoLayout,
            ConstraintLayout footerLayout,
            TextView titleView) {
        // A local field count of 0 means the binding observes no fields.
        super(bindingComponent, root, 0);
        this.overlayView = overlayView;
        this.closeButton = closeButton;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        // Aliases: the names the program reads these views under.
        this.selectedOverlay = this.overlayView;
        this.selectedMark = this.closeButton;
        this.container = this.contentLayout;
        this.numberText = this.titleView;
        this.thumbnailImage = this.coverImage;
    }
}
