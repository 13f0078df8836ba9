/*
 * Holds two stacked image views and their constraint container as final fields, set once by the
 * constructor that subclasses call. It passes 0 to ViewDataBinding, so the binding observes no
 * fields.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {

                    public final AppCompatImageView frontImage;
                   public final AppCompatImageView backImage;
                public final ConstraintLayout frameLayout;

                /**
                 * Arguments are taken by position. The two image views share a type, so swapping
                 * them at a call site compiles but exchanges the fields.
                 */
                public ImageOverlayBinding(DataBindingComponent component, android.view.View root, AppCompatImageView frontImageParam, AppCompatImageView backImageParam, ConstraintLayout frameLayoutParam) {
                           super(component, root, 0);
                    this.frontImage = frontImageParam;
                   this.backImage = backImageParam;
                this.frameLayout = frameLayoutParam;
                    }

}
