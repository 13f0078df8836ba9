package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import app.binding.DataBindingComponent;
import app.binding.ViewDataBinding;

/**
 * Holds the toolbar views and the included back-button binding; the 1 passed to super is the count
 * of observed fields.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final MaterialButton actionButton;
    public final AppBarBackButtonBinding appBarBinding;
    public final LinearLayoutCompat container;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView countView;

    public ToolbarBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton actionButton,
                              AppBarBackButtonBinding appBarBinding, LinearLayoutCompat container, TextView subtitleView, TextView titleView, TextView countView) {
        super(1, root, bindingComponent);
        this.actionButton = actionButton;
        this.appBarBinding = appBarBinding;
        this.container = container;
        // Title and subtitle are assigned out of parameter order, so keep the names matched when
        // editing.
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }

}
