/*
 * Finds a toolbar layout's views in an inflated root. mapBindings fills a seven-slot array from
 * the six-id table, and the private constructor passes three slots to the parent and sets up one
 * lock-guarded dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class ToolbarButtonsBindingImpl extends ToolbarButtonsBinding {
  public static final SparseIntArray viewIndices=new SparseIntArray();

  /**
   * All bits set at first; the constructor then calls invalidateAll(), leaving 0x1.
   */
  public long dirtyFlags = -1;

  static {
    viewIndices.put(R.id.lyrics_panel, 1);
    viewIndices.put(R.id.shareView, 2);
    viewIndices.put(R.id.nextButton, 3);
    viewIndices.put(R.id.playButton, 4);
    viewIndices.put(R.id.prevButton, 5);
    viewIndices.put(R.id.repeatButton, 6);
  }

  public ToolbarButtonsBindingImpl(View root) {
    this(root, mapBindings(null, root, 7, null, viewIndices));
  }

  // Takes the layout's views collected by index
  private ToolbarButtonsBindingImpl(View root, Object[] bindings) {
    // Slot 3 (nextButton) becomes backButton, slot 1 (lyrics_panel) becomes toolbar and slot 0,
    // the root, becomes footer; slots 2, 4, 5 and 6 are not passed.
    super(null, root, (AppCompatImageButton) bindings[3], (ConstraintLayout) bindings[1],
          (ConstraintLayout) bindings[0]);
    // footer is the root, so this clears the root's tag before setRootTag attaches this binding to
    // it.
    footer.setTag(null);
    setRootTag(root);
    // Replaces the starting -1 with 0x1 and requests the first rebind.
    invalidateAll();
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
    requestRebind();
  }

}
