package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Same single-bit dirty scheme as the other variable-free bindings, with three id-mapped views.
 */
public final class TripleViewBinding extends SimpleRowBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 follow the root at slot 0.
    sViewsWithIds.put(2131363407, 1);
    sViewsWithIds.put(2131363121, 2);
    sViewsWithIds.put(2131363240, 3);
  }

  public long mDirtyFlags;

  @Override
  public void h() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean v() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean z(Z.a_2 observable, int fieldId) {
    return false;
  }

  @Override
  public void w() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    B();
  }

  public TripleViewBinding(Z.c_2 bindingComponent, View root, View contentLayout) {
    super(bindingComponent, root, contentLayout);
  }
}
