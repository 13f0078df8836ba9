/*
 * Base binding whose content is either a plain View or a nested ImageTextRowBinding, and whose
 * holder is a ConstraintLayout or a ScrollView, depending on which constructor runs.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class ContainerItemBinding extends ViewDataBinding {
    /**
     * Typed Object because the first constructor stores a View and the second a binding; readers
     * must check the type before casting.
     */
    public final Object content;

    public final ViewGroup holder;

    public ContainerItemBinding(DataBindingComponent component, View root, View content,
                                      ConstraintLayout holder) {
        super(component, root, 0);
        this.content = content;
        this.holder = holder;
    }

    public ContainerItemBinding(DataBindingComponent component, View root,
                                   ImageTextRowBinding contentBinding, ScrollView holder) {
        // Passes 1 rather than 0, which reserves one observed-field slot for the nested-binding
        // case.
        super(component, root, 1);
        this.content = contentBinding;
        this.holder = holder;
    }

}
