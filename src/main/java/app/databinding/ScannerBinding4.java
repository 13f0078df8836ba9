/*
 * Builds a scanner-screen binding from an inflated root. mapBindings fills an eight-slot array by
 * viewIds. The private constructor passes seven of the views to ScannerBinding3, sets serialText
 * from slot 3, tags the root and calls invalidateAll. From then on a single dirty bit is kept, and
 * executeBindings clears it without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.ZanyEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class ScannerBinding4 extends ScannerBinding3 {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * -1 keeps hasPendingBindings true from field initialisation until the constructor's
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.scannerView, 1);
    viewIds.put(R.id.closeButton, 2);
    viewIds.put(R.id.hintText, 3);
    viewIds.put(R.id.closeIcon, 4);
    viewIds.put(R.id.footerRow, 5);
    viewIds.put(R.id.inputText, 6);
    viewIds.put(R.id.qrscanActionButton, 7);
  }

  public ScannerBinding4(View root) {
    // Slot 0 is the root container and slots 1 to 7 follow viewIds, so the array needs at least 8
    // entries.
    this(null, root, mapBindings(null, root, 8, null, viewIds));
  }

  private ScannerBinding4(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, (DecoratedBarcodeView) bindings[1], (MaterialButton) bindings[7],
        (ConstraintLayout) bindings[0], (ZanyEditText) bindings[6], (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[5]);
    // The serial number text in slot 3, under the name the program reads it by.
    this.serialText = (android.widget.TextView) bindings[3];
    // The tag is cleared before setRootTag stores this binding on the root. invalidateAll comes
    // last so every field, serialText included, is set first.
    this.container.setTag(null);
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
