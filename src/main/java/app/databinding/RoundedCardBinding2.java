/*
 * Abstract base for a card layout with a rounded image, a root container, a content container and
 * two texts, each held in a final field set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


abstract public class RoundedCardBinding2 extends ViewDataBinding {
    public final RoundedImageView imageView;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat contentLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    public RoundedCardBinding2(
            DataBindingComponent _bindingComponent,
            View _root,
            RoundedImageView imageView,
            ConstraintLayout rootLayout,
            LinearLayoutCompat contentLayout,
            TextView titleView,
            TextView subtitleView) {
        // Zero local fields are passed, so this binding observes nothing.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
