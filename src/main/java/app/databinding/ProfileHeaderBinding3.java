/*
 * Concrete binding on InfoBinding. The constructor forwards the container, divider and three text
 * views unchanged. The class then tracks one dirty bit that invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears, without binding any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ProfileHeaderBinding3 extends InfoBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Stays zero until invalidateAll is called, because the constructor does not call it.
   */
  public long dirtyFlags;

  static {
    // Slots 1 to 4; not read by this class.
    viewIds.put(R.id.inquiryCountText, 1);
    viewIds.put(R.id.inquirySubtitleText, 2);
    viewIds.put(R.id.inquiryTitleText, 3);
    viewIds.put(R.id.divider_view, 4);
  }

  public ProfileHeaderBinding3(
      DataBindingComponent _bindingComponent,
      View root,
      LinearLayoutCompat container,
      View headerDivider,
      TextView title,
      TextView titleNation,
      TextView titleSubgroup) {
    super(_bindingComponent, root, container, headerDivider, title, titleNation, titleSubgroup);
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
      // No observed field can mark this binding dirty.
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
