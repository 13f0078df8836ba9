/*
 * Base binding for a layout whose one named view is a ConstraintLayout, kept in container; the 0
 * tells ViewDataBinding it watches no observables.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class ConstraintBoxBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public ConstraintBoxBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, 0);
        this.container = constraintLayout;
    }
}
