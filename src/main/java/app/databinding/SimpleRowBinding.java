package app.databinding;

import android.view.View;

/**
 * Smallest binding: only the root and one content view.
 */
public abstract class SimpleRowBinding extends Z.k {
  public final View content;

  public SimpleRowBinding(Z.c_2 component, View root, View content) {
    // Passes 0 as the first argument to the Z.k constructor, the same value the other bindings
    // pass.
    super(0, root, component);
    this.content=content;
  }
}
