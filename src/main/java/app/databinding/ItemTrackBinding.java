package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the track item views. The constructor keeps the order coverImage, contentLayout,
 * infoLayout, titleText, subtitleText.
 */
public abstract class ItemTrackBinding extends ViewDataBinding {
    public final RoundedImageView coverImage;
    public final ConstraintLayout contentLayout;
    public final LinearLayoutCompat infoLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemTrackBinding(DataBindingComponent bindingComponent, View root,
            RoundedImageView coverImage, ConstraintLayout contentLayout, LinearLayoutCompat infoLayout, TextView titleText,
            TextView subtitleText) {
        // The first argument is always 0. The component is forwarded unchanged.
        super(bindingComponent, root, 0);
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
