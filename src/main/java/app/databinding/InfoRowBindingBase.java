/*
 * Base binding for a row made of a container and two text views, kept as final fields. Passing 0
 * local fields to ViewDataBinding means it observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class InfoRowBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat infoContainer;
    public final TextView titleView;
    public final TextView valueView;

    public InfoRowBindingBase(DataBindingComponent bindingComponent, View root, LinearLayoutCompat infoContainer,
                              TextView titleView, TextView valueView) {
        super(bindingComponent, root, 0);
        this.infoContainer = infoContainer;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
