/*
 * Holds the icon, constraint container, title and subtitle of a list row as given, with no
 * observed local fields and no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding2 extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final ConstraintLayout container;

  public final TextView title;

  public final TextView subtitle;

  /**
   * A null argument is stored as is; nothing checks the views.
   */
  public ListItemBaseBinding2(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView icon, ConstraintLayout container, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }
}
