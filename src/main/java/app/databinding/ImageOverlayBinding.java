package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract holder for a layout with two stacked images inside one constraint frame; the fields are
 * set once in the constructor.
 */
public abstract class ImageOverlayBinding extends Z.k {

                    public final AppCompatImageView frontImage;
                   public final AppCompatImageView backImage;
                public final ConstraintLayout frameLayout;

                /**
                 * Argument order is front image, back image, then frame; both images share a type,
                 * so swapped arguments still compile.
                 */
                public ImageOverlayBinding(Z.c_2 component, android.view.View root, AppCompatImageView frontImageParam, AppCompatImageView backImageParam, ConstraintLayout frameLayoutParam) {
                           super(0, root, component);
                    this.frontImage = frontImageParam;
                   this.backImage = backImageParam;
                this.frameLayout = frameLayoutParam;
                    }

}
