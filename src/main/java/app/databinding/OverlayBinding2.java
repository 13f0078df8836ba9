package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the three overlay layouts. DEFAULT_VALUE is always 0.
 */
public abstract class OverlayBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Returns the binding of a root view of this binding's layout, or of the one root that a view
     * holds (the video player's bottom sheets hand over the sheet's frame, design_bottom_sheet).
     */
    public static OverlayBinding2 bind(android.view.View view) {
        if (!(view.getTag() instanceof String) && view instanceof android.view.ViewGroup && ((android.view.ViewGroup) view).getChildCount() == 1) {
            view = ((android.view.ViewGroup) view).getChildAt(0);
        }
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public OverlayBinding2(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout, RelativeLayout topLayout, RelativeLayout bottomLayout) {
        // The first argument is always 0; the fields are plain reference copies.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

}
