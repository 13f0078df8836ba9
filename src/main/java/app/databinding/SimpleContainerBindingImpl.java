/*
 * Passes a ready ConstraintLayout container to its parent and tracks one pending-rebind bit under
 * the instance lock. The id-to-slot table is built statically, but the constructor receives its
 * view directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class SimpleContainerBindingImpl extends ConstraintItemBinding {
  public static final SparseIntArray viewIndices=new SparseIntArray();

  /**
   * Starts at 0 and stays there until invalidateAll() runs.
   */
  public long dirtyFlags;

  static {
    viewIndices.put(R.id.hiddenAlbumConfirmGuideline1, 1);
    viewIndices.put(R.id.backButton, 2);
    viewIndices.put(R.id.rightImage, 3);
    viewIndices.put(R.id.hintText, 4);
    viewIndices.put(R.id.hiddenAlbumConfirmLayout5, 5);
    viewIndices.put(R.id.downloadAlbumConfirmFooterLayout, 6);
  }

  public SimpleContainerBindingImpl(DataBindingComponent bindingComponent, View root,
                                    ConstraintLayout container) {
    super(bindingComponent, root, container);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true only while the 0x1 bit set by invalidateAll() has not yet been cleared by
      // executeBindings().
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(Observable field, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1;
    }
    // This runs after the synchronized block ends, so the rebind request is made with the instance
    // lock already released.
    requestRebind();
  }

}
