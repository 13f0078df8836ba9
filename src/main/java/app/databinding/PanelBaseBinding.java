package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a panel with left and right sections, a title and a subtitle.
 */
public abstract class PanelBaseBinding extends ViewDataBinding {

    /**
     * The root view sits at slot 0 of the bindings array.
     */
    public static final int rootViewIndex = 0;

    public final ConstraintLayout container;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Returns the binding of a root view of this binding's layout, or of the one root that a view
     * holds (the video player's bottom sheets hand over the sheet's frame, design_bottom_sheet).
     */
    public static PanelBaseBinding bind(android.view.View view) {
        if (!(view.getTag() instanceof String) && view instanceof android.view.ViewGroup && ((android.view.ViewGroup) view).getChildCount() == 1) {
            view = ((android.view.ViewGroup) view).getChildAt(0);
        }
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    public PanelBaseBinding(DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout container, RelativeLayout leftPanel, RelativeLayout rightPanel,
            TextView subtitleView, TextView titleView) {
        // The 0 means no local observable fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
