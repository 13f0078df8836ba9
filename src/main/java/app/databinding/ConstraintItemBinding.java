/*
 * Base binding that stores one ConstraintLayout in a final field and tells ViewDataBinding it
 * observes no fields by passing 0 as the count.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class ConstraintItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public ConstraintItemBinding(DataBindingComponent component, View root, ConstraintLayout container) {
        super(component, root, 0);
        this.container = container;
    }
}
