package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holder for the track item views. The constructor keeps the order coverImage, contentLayout,
 * infoLayout, titleText, subtitleText.
 */
public abstract class ItemTrackBinding extends Z.k {
    public final RoundedImageView coverImage;
    public final ConstraintLayout contentLayout;
    public final LinearLayoutCompat infoLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemTrackBinding(Z.c_2 bindingComponent, View root,
            RoundedImageView coverImage, ConstraintLayout contentLayout, LinearLayoutCompat infoLayout, TextView titleText,
            TextView subtitleText) {
        // The first argument is always 0. The component is forwarded unchanged.
        super(0, root, bindingComponent);
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
