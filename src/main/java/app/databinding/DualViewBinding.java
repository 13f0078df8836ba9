/*
 * Binds a layout that has no bound variables. The two mapped view ids get their slots in
 * sViewsWithIds. The overrides only track whether a rebind was requested, because executeBindings
 * has nothing to write to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class DualViewBinding extends AbstractBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array. SparseIntArray.put replaces the value for a
    // key that is already there, so every id must be unique.
    sViewsWithIds.put(R.id.shopSearchRecentText1, 1);
    sViewsWithIds.put(R.id.shopSearchRecentButton2, 2);
  }

  public long mDirtyFlags;

  public DualViewBinding(int _localFieldCount, View root, Object bindingComponent) {
    super(_localFieldCount, root, bindingComponent);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(Observable observable, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 makes hasPendingBindings return true until the next executeBindings sets the flags
        // back to 0.
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
