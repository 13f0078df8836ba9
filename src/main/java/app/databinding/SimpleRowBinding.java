package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Smallest binding: only the root and one content view.
 */
public abstract class SimpleRowBinding extends ViewDataBinding {
  public final View content;

  public SimpleRowBinding(DataBindingComponent component, View root, View content) {
    // Passes 0 as the first argument to the ViewDataBinding constructor, the same value the other bindings
    // pass.
    super(component, root, 0);
    this.content=content;
  }
}
