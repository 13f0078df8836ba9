package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import Z.c_2;
import Z.k;

/**
 * Holds the two images and two texts of the row. The views are fixed at construction and never
 * reassigned.
 */
public abstract class ImageTextRowBinding extends k {
    public final AppCompatImageView primaryImage;
    public final AppCompatImageView secondaryImage;
    public final TextView subtitleText;
    public final TextView titleText;

    public ImageTextRowBinding(c_2 dataBindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, TextView textView2) {
        // Passes 0 to k, here the count of observed objects, because the row observes none.
        super(0, view, dataBindingComponent);
        this.primaryImage = appCompatImageView;
        this.secondaryImage = appCompatImageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
