package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder for the three overlay layouts. DEFAULT_VALUE is always 0.
 */
public abstract class OverlayBinding2 extends Z.k {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public OverlayBinding2(Z.c_2 bindingComponent, View root,
            ConstraintLayout rootLayout, RelativeLayout topLayout, RelativeLayout bottomLayout) {
        // The first argument is always 0; the fields are plain reference copies.
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

}
