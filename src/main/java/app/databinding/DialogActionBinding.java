/*
 * Tracks a single dirty bit for a layout that maps a web view and a progress bar. invalidateAll
 * sets the bit and requests a rebind, and executeBindings just clears it, because nothing is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class DialogActionBinding extends AbstractBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.webView, 1);
    viewIds.put(R.id.progressBar, 2);
  }

  /**
   * Stays zero after construction, because invalidateAll is not called there.
   */
  public long dirtyFlags;

  public DialogActionBinding(int localFieldCount, View root, Object bindingComponent) {
    super(localFieldCount, root, bindingComponent);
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
      // Always false, so observed-field changes never cause a rebind.
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
