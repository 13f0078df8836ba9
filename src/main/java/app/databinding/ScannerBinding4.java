package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.zenderen.zenderen.control.ZanyEditText;

/**
 * Binding inflated from a root view. dirtyFlags starts at all bits set (-1), so v reports pending
 * work until h clears it.
 */
public final class ScannerBinding4 extends ScannerBinding3 {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIds.put(2131361940, 1);
    viewIds.put(2131362372, 2);
    viewIds.put(2131363324, 3);
    viewIds.put(2131362354, 4);
    viewIds.put(2131362738, 5);
    viewIds.put(2131362175, 6);
    viewIds.put(2131361989, 7);
  }

  public ScannerBinding4(View root) {
    // Requests 8 slots, indices 0 to 7. The highest index in viewIds is 7, so every mapped index
    // has a slot.
    this(null, root, Z.k.y(root, 8, null, viewIds));
  }

  private ScannerBinding4(Z.c_2 _bindingComponent, View root, Object[] bindings) {
    // Index 0 holds the root container, and indices 1 to 7 come from viewIds. Index 3 is filled
    // but not passed on. Each cast must match the view type at that id, or construction throws
    // ClassCastException.
    super(_bindingComponent, root, (DecoratedBarcodeView) bindings[1], (MaterialButton) bindings[7],
        (ConstraintLayout) bindings[0], (ZanyEditText) bindings[6], (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[5]);
    // Clears the container's tag after it is cast and stored.
    this.container.setTag(null);
    // Runs after the super constructor has assigned the view fields, and before w sets the dirty
    // flag.
    D(root);
    // Replaces the initial -1 with exactly 0x1 and then calls B.
    w();
  }

  @Override
  public final void w() {
    synchronized(this) {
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
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
