/*
 * Passes eight already-found views straight to PhotoItemBinding, without touching tags or
 * scheduling a binding. Its only state is dirtyFlags, read and written under the instance lock.
 * invalidateAll() sets bit 0x1 and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class PhotoItemBindingImpl extends PhotoItemBinding {
  public static final SparseIntArray viewIndices=new SparseIntArray();

  /**
   * Defaults to 0, unlike the bindings that start at -1, and the constructor never calls invalidateAll().
   */
  public long dirtyFlags;

  static {
    viewIndices.put(R.id.roundedImage, 1);
    viewIndices.put(R.id.closeImage, 2);
    viewIndices.put(R.id.subtitle, 3);
    viewIndices.put(R.id.imageTwo, 4);
    viewIndices.put(R.id.imageOne, 5);
    viewIndices.put(R.id.first, 6);
    viewIndices.put(R.id.titleText, 7);
  }

  public PhotoItemBindingImpl(DataBindingComponent bindingComponent, View root,
                              RoundedImageView cover, AppCompatImageView icon,
                              AppCompatImageView badge, AppCompatImageButton menuButton,
                              ConstraintLayout container, TextView title, TextView subtitle,
                              TextView summary) {
    // A new instance therefore has no rebind scheduled and reports hasPendingBindings() as false.
    super(bindingComponent, root, cover, icon, badge, menuButton, container, title, subtitle, summary);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clears the flag without setting any view; this binding writes no data into its views.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(Observable field, int fieldId) {
    // No observable fields are registered, so a field change never marks the binding dirty.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

}
