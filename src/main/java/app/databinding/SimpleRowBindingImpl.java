/*
 * Hands a single content view to SimpleRowBinding and keeps a lock-guarded dirty bit.
 * invalidateAll() sets it to 0x1 and requests a rebind, and executeBindings() clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class SimpleRowBindingImpl extends SimpleRowBinding {
  public static final SparseIntArray viewIndices=new SparseIntArray();

  /**
   * Defaults to 0 and is only changed by invalidateAll().
   */
  public long dirtyFlags;

  static {
    viewIndices.put(R.id.archiveEditSubtitleText, 1);
    viewIndices.put(R.id.backButton, 2);
    viewIndices.put(R.id.cardaddHeaderLayout, 3);
    viewIndices.put(R.id.nfcText4, 4);
    viewIndices.put(R.id.nfcText5, 5);
  }

  public SimpleRowBindingImpl(DataBindingComponent bindingComponent, View root, View content) {
    // Stores the content view without scheduling a binding or touching view tags.
    super(bindingComponent, root, content);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Reset is guarded by the same lock as the read in hasPendingBindings().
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
    // Returns false because no observable field is tracked, so field changes never request a
    // rebind.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1;
    }
    // Called outside the synchronized block, so the lock is released first.
    requestRebind();
  }

}
