/*
 * Builds a thumbnail binding from an inflated root. mapBindings fills an eight-slot array from
 * viewIds; only slots 1 and 7 are passed on as the two images, and slot 0 is cast to
 * ConstraintLayout. After tagging the root, the constructor requests the first rebind. From then
 * on one dirty bit is kept and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class ThumbnailBinding extends ThumbnailBaseBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * -1 keeps a rebind pending until invalidateAll sets it to 1 in the constructor.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.closeButton, 1);
    viewIds.put(R.id.scanfailedView2, 2);
    viewIds.put(R.id.scanfailedView3, 3);
    viewIds.put(R.id.albumRegisterView31, 4);
    viewIds.put(R.id.albumRegisterLinearLayout, 5);
    viewIds.put(R.id.albumRegisterView33, 6);
    viewIds.put(R.id.thirdImage, 7);
  }

  public ThumbnailBinding(View root) {
    this(null, root, mapBindings(null, root, 8, null, viewIds));
  }

  private ThumbnailBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    // Slot 1 (closeButton) becomes imageLeft and slot 7 (thirdImage) becomes imageRight; the other
    // slots are mapped but not kept.
    super(_bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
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
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
