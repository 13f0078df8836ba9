package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Abstract base that holds two image views.
 */
public abstract class ThumbnailBaseBinding extends Z.k {
  public static final int DEFAULT_FLAGS;

  public final AppCompatImageView imageLeft;

  public final AppCompatImageView imageRight;

  static {
    // Always zero.
    DEFAULT_FLAGS = 0;
  }

  public ThumbnailBaseBinding(Z.c_2 _bindingComponent, View _root,
      AppCompatImageView imageLeft, AppCompatImageView imageRight) {
    // The first argument is 0, as in the other view-only bases.
    super(0, _root, _bindingComponent);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
  }
}
