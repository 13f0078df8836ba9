/*
 * Concrete binding for a layout with one mapped id and no variables. It passes the content layout
 * to ConstraintItemBinding and keeps only a dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class SingleViewBinding extends ConstraintItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The single id takes slot 1 in the mapped bindings array.
    sViewsWithIds.put(R.id.captionTitleView, 1);
  }

  public long mDirtyFlags;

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
    // Always false, so no observable field change ever triggers a rebind of this layout.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Dirty is set before requestRebind() so the scheduled rebind sees pending work.
    requestRebind();
  }

  public SingleViewBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout contentLayout) {
    super(bindingComponent, root, contentLayout);
  }
}
