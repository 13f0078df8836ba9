/*
 * Holds a divider, two images, a constraint container and a title for a card layout, and exposes
 * each again under a second name. The base class is told to watch no local fields, and no binding
 * logic is defined here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBaseBinding extends ViewDataBinding {
  public final View divider;

  public final AppCompatImageView imageEnd;

  public final AppCompatImageView imageStart;

  public final ConstraintLayout container;

  public final TextView title;

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView badge;
    public final android.widget.TextView countText;
    public final androidx.appcompat.widget.AppCompatImageView image;
    /**
     * Typed as a plain View, matching the divider it aliases.
     */
    public final android.view.View overlay;

  public ImageCardBaseBinding(DataBindingComponent _bindingComponent, View _root,
      View divider, AppCompatImageView imageEnd, AppCompatImageView imageStart,
      ConstraintLayout container, TextView title) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.imageEnd = imageEnd;
    this.imageStart = imageStart;
    this.container = container;
    this.title = title;
        // Aliases: the names the program reads these views under.
        this.badge = this.imageEnd;
        // The aliases share objects with the originals: setting text on countText changes title,
        // and hiding overlay hides divider.
        this.countText = this.title;
        this.image = this.imageStart;
        this.overlay = this.divider;
  }
}
