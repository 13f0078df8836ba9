/*
 * Concrete list-row binding over ListItemBaseBinding2 whose only state is one dirty bit.
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and no view is written.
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

public final class ListItemBinding3 extends ListItemBaseBinding2 {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Zero after construction, because the constructor never calls invalidateAll.
   */
  public long dirtyFlags;

  static {
    // Four ids in slots 1 to 4; no code here reads the map.
    viewIds.put(R.id.inquiryCategoryContainer, 1);
    viewIds.put(R.id.inquiryCategoryIcon, 2);
    viewIds.put(R.id.inquiryCountText, 3);
    viewIds.put(R.id.inquiryCategoryTitle, 4);
  }

  public ListItemBinding3(DataBindingComponent _bindingComponent, View root, AppCompatImageView icon,
      ConstraintLayout container, TextView title, TextView subtitle) {
    super(_bindingComponent, root, icon, container, title, subtitle);
  }

  @Override
  public final void invalidateAll() {
    // Locking on this keeps the write ordered with the lock-held read in hasPendingBindings across
    // threads.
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
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
