/*
 * Concrete image-card binding that keeps a single dirty bit. invalidateAll sets the bit and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view. The views arrive already found through the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ImageCardBinding2 extends ImageCardBaseBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts at zero, and the constructor does not call invalidateAll, so nothing is pending until a
   * caller does.
   */
  public long dirtyFlags;

  static {
    // Not read anywhere in this class; numbering starts at 1.
    viewIds.put(R.id.image_view, 1);
    viewIds.put(R.id.header, 2);
    viewIds.put(R.id.imageStart, 3);
    viewIds.put(R.id.text1, 4);
  }

  public ImageCardBinding2(
      DataBindingComponent _bindingComponent,
      View root,
      View divider,
      AppCompatImageView imageEnd,
      AppCompatImageView imageStart,
      ConstraintLayout container,
      TextView title) {
    super(_bindingComponent, root, divider, imageEnd, imageStart, container, title);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(Observable source, int fieldId) {
      // Returning false means observed-field changes never mark this binding dirty.
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
