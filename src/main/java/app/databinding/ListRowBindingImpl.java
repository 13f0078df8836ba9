package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

/**
 * Three ids are mapped, but views arrive through the constructor instead of a lookup here.
 */
public final class ListRowBindingImpl extends ListRowBinding {
  public static final SparseIntArray viewIndices=new SparseIntArray();

  /**
   * Starts at 0; nothing in this class is dirty until invalidateAll() is called.
   */
  public long dirtyFlags;

  static {
    viewIndices.put(R.id.content, 1);
    viewIndices.put(R.id.shopCategoryIcon, 2);
    viewIndices.put(R.id.label, 3);
  }

  public ListRowBindingImpl(DataBindingComponent bindingComponent, View root, View divider,
                            AppCompatImageView icon, TextView label) {
    // Passes views straight through without calling D or invalidateAll().
    super(bindingComponent, root, divider, icon, label);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Resets the flags under the lock shared with hasPendingBindings() and invalidateAll().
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
    // Always returns false; no field changes are observed.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x1, then requests a rebind outside the lock.
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

}
