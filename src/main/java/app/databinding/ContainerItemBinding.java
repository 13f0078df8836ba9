package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingBase;
import binding.BindingComponent;

/**
 * Base binding with two shapes. The content is either a plain View next to a ConstraintLayout, or
 * a nested ImageTextRowBinding inside a ScrollView.
 */
public abstract class ContainerItemBinding extends BindingBase {
    /**
     * Declared as Object because it holds either a View or a nested binding. Callers must check
     * the type before casting.
     */
    public final Object content;

    public final ViewGroup holder;

    public ContainerItemBinding(BindingComponent component, View root, View content,
                                      ConstraintLayout holder) {
        // Plain-view form, with no observed fields.
        super(0, root, component);
        this.content = content;
        this.holder = holder;
    }

    public ContainerItemBinding(BindingComponent component, View root,
                                   ImageTextRowBinding contentBinding, ScrollView holder) {
        // Nested-binding form. It registers 1 observable field, presumably so the include can be
        // tracked.
        super(1, root, component);
        this.content = contentBinding;
        this.holder = holder;
    }

}
