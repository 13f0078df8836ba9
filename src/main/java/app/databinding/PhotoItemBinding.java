package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one layout as public final fields; each field is set once in the constructor
 * and never reassigned.
 */
public abstract class PhotoItemBinding extends ViewDataBinding {
  public final RoundedImageView cover;

  public final AppCompatImageView icon;

  public final AppCompatImageView badge;

  public final AppCompatImageButton menuButton;

  public final ConstraintLayout container;

  public final TextView title;

  public final TextView subtitle;

  public final TextView summary;

    /** The same views under the names the program reads them by. */
    public final android.widget.TextView dateText;

  public PhotoItemBinding(DataBindingComponent component, View root, RoundedImageView cover,
      AppCompatImageView icon, AppCompatImageView badge, AppCompatImageButton menuButton,
      ConstraintLayout container, TextView title, TextView subtitle, TextView summary) {
    // Passes 0 as the first argument to the ViewDataBinding constructor, the same value every binding class in
    // this package passes.
    super(component, root, 0);
    this.cover=cover;
    this.icon=icon;
    this.badge=badge;
    this.menuButton=menuButton;
    this.container=container;
    this.title=title;
    this.subtitle=subtitle;
    this.summary=summary;
        // Aliases: the names the program reads these views under.
        this.dateText = this.summary;
  }
}
