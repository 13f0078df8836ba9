/*
 * Concrete binding for a row layout with three mapped ids and no variables. The constructor passes
 * the content view to SimpleRowBinding, and the overrides only set, report and clear one dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class TripleViewBinding extends SimpleRowBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The three ids take slots 1 to 3 in the mapped bindings array.
    sViewsWithIds.put(R.id.text_title, 1);
    sViewsWithIds.put(R.id.divider_view, 2);
    sViewsWithIds.put(R.id.titleText, 3);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 makes hasPendingBindings return true until executeBindings sets the flag
        // back to 0.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  public TripleViewBinding(DataBindingComponent bindingComponent, View root, View contentLayout) {
    super(bindingComponent, root, contentLayout);
  }
}
