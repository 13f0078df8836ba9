/*
 * Holds an icon, a linear container and two text views of a header layout, stored as given. The 0
 * passed to the base class means no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final LinearLayoutCompat container;

  public final TextView title;

  public final TextView subtitle;

  /**
   * Views are stored without null checks, so a missing view stays null.
   */
  public HeaderBaseBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView icon, LinearLayoutCompat container, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }
}
