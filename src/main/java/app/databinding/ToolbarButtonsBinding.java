package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a back button and two constraint layouts.
 */
public abstract class ToolbarButtonsBinding extends ViewDataBinding {
  public static final int NO_ID;

  public final AppCompatImageButton backButton;

  public final ConstraintLayout toolbar;

  public final ConstraintLayout footer;

  static {
    // Static-block assignment keeps callers from inlining the value.
    NO_ID = 0;
  }

    /** The same views under the names the program reads them by. */
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatImageButton refreshIcon;

  public ToolbarButtonsBinding(DataBindingComponent component, View root,
      AppCompatImageButton backButton, ConstraintLayout toolbar, ConstraintLayout footer) {
    // Passes 0 as the first argument to the ViewDataBinding constructor, the same value the other bindings
    // pass.
    super(component, root, 0);
    this.backButton=backButton;
    this.toolbar=toolbar;
    this.footer=footer;
        // Aliases: the names the program reads these views under.
        this.container = this.footer;
        this.refreshIcon = this.backButton;
  }
}
