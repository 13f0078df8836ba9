package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that holds two image views.
 */
public abstract class ThumbnailBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public final AppCompatImageView imageLeft;

  public final AppCompatImageView imageRight;

  static {
    // Always zero.
    DEFAULT_FLAGS = 0;
  }

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    public final androidx.appcompat.widget.AppCompatImageView btnRetry;

  public ThumbnailBaseBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView imageLeft, AppCompatImageView imageRight) {
    // The first argument is 0, as in the other view-only bases.
    super(_bindingComponent, _root, 0);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
        // Aliases: the names the program reads these views under.
        this.btnClose = this.imageRight;
        this.btnRetry = this.imageLeft;
  }
}
