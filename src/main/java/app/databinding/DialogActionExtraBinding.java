package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Third dialog action binding, with the same ids, flags and forwarding constructor.
 */
public final class DialogActionExtraBinding extends AbstractBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Same two ids and indices as the other dialog action maps.
    viewIds.put(2131363577, 1);
    viewIds.put(2131363035, 2);
  }

  public long dirtyFlags;

  public DialogActionExtraBinding(int localFieldCount, View root, Object bindingComponent) {
    super(localFieldCount, root, bindingComponent);
  }

  @Override
  public final void w() {
    synchronized(this) {
        // Sets the flags to 0x1 under the lock, then calls B after releasing it.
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
    // Resets the flags, so v returns false until w runs again.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
