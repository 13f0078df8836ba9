package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Same shape as the other dialog action bindings, with its own copy of the id map and flags.
 */
public final class DialogActionAltBinding extends AbstractBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Same keys and indices as the other dialog action maps.
    viewIds.put(2131363577, 1);
    viewIds.put(2131363035, 2);
  }

  public long dirtyFlags;

  public DialogActionAltBinding(int localFieldCount, View root, Object bindingComponent) {
    super(localFieldCount, root, bindingComponent);
  }

  @Override
  public final void w() {
    synchronized(this) {
        // Sets the flags to 0x1, then calls B outside the lock.
        dirtyFlags = 0x1L;
    }
    B();
  }

  @Override
  public final boolean v() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean z(Z.a_2 source, int fieldId) {
      return false;
  }

  @Override
  public final void h() {
    // Clearing under the monitor keeps a concurrent v from seeing a partly updated value.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
