/*
 * Holds the three views of an image card as final fields that a concrete binding fills through
 * this constructor; the 0 given to ViewDataBinding means no observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final AppCompatImageView badgeView;

    public final AppCompatImageView imageView;

    public final ConstraintLayout itemLayout;

    public ImageCardBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView badgeView, AppCompatImageView imageView, ConstraintLayout itemLayout) {
        super(_bindingComponent, _root, 0);
        this.badgeView = badgeView;
        this.imageView = imageView;
        this.itemLayout = itemLayout;
    }
}
