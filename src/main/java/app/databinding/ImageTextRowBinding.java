package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Holds the two images and two texts of the row. The views are fixed at construction and never
 * reassigned.
 */
public abstract class ImageTextRowBinding extends ViewDataBinding {
    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    public final androidx.appcompat.widget.AppCompatImageView saveButton;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView headerView;

    public ImageTextRowBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, TextView textView2) {
        // Passes 0 to ViewDataBinding, here the count of observed objects, because the row observes none.
        super(dataBindingComponent, view, 0);
        this.primaryImage = appCompatImageView;
        this.secondaryImage = appCompatImageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        // Aliases: the names the program reads these views under.
        this.backButton = this.primaryImage;
        this.backIcon = this.primaryImage;
        this.closeButton = this.secondaryImage;
        this.saveButton = this.secondaryImage;
        // Aliases: the names the program reads these views under.
        this.headerView = this.primaryImage;
    }
}
