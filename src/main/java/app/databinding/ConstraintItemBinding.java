package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingBase;
import binding.BindingComponent;

/**
 * Minimal base binding holding a single ConstraintLayout, with 0 observable fields.
 */
public abstract class ConstraintItemBinding extends BindingBase {
    public final ConstraintLayout container;

    public ConstraintItemBinding(BindingComponent component, View root, ConstraintLayout container) {
        super(0, root, component);
        this.container = container;
    }
}
