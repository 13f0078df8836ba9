package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Abstract base for a header with an icon, a linear container and two text lines.
 */
public abstract class HeaderBaseBinding extends Z.k {
  public final AppCompatImageView icon;

  public final LinearLayoutCompat container;

  public final TextView title;

  public final TextView subtitle;

  public HeaderBaseBinding(Z.c_2 _bindingComponent, View _root,
      AppCompatImageView icon, LinearLayoutCompat container, TextView title, TextView subtitle) {
    // The first argument is 0, as in the other view-only bases.
    super(0, _root, _bindingComponent);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }
}
