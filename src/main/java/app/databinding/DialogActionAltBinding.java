/*
 * Keeps one dirty bit for a layout whose id map holds a web view and a progress bar. invalidateAll
 * sets the bit and asks for a rebind, and executeBindings only clears it, since no expressions or
 * observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class DialogActionAltBinding extends AbstractBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.webView, 1);
    viewIds.put(R.id.progressBar, 2);
  }

  /**
   * Zero until invalidateAll runs, because the constructor never calls it.
   */
  public long dirtyFlags;

  public DialogActionAltBinding(int localFieldCount, View root, Object bindingComponent) {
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
      // Always false, so no field change can trigger a rebind.
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
