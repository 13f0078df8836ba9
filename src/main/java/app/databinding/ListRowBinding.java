package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a row made of a divider, an icon and a label.
 */
public abstract class ListRowBinding extends ViewDataBinding {
  public static final int NO_ID;

  public final View divider;

  public final AppCompatImageView icon;

  public final TextView label;

  static {
    // Assigned in a static block rather than inline, so the value is not a compile-time constant
    // inlined into other classes.
    NO_ID = 0;
  }

    /** The same views under the names the program reads them by. */
    public static final int SDK_INT = NO_ID;
    public final android.view.View root;

  public ListRowBinding(DataBindingComponent component, View root, View divider,
      AppCompatImageView icon, TextView label) {
    super(component, root, 0);
    this.divider=divider;
    this.icon=icon;
    this.label=label;
        // Aliases: the names the program reads these views under.
        this.root = getRoot();
  }
}
