/*
 * Concrete search-form binding that forwards its four views to SearchFormBaseBinding and then
 * keeps one dirty bit. invalidateAll sets it and asks for a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without writing views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class SearchFormBinding extends SearchFormBaseBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Zero after construction, because the constructor never calls invalidateAll.
   */
  public long dirtyFlags;

  static {
    // Numbering starts at 2, so slot 1 has no id here; this class never reads the map.
    viewIds.put(R.id.textView, 2);
    viewIds.put(R.id.subtitleView, 3);
    viewIds.put(R.id.footerRow, 4);
    viewIds.put(R.id.registerSerialLabel, 5);
    viewIds.put(R.id.inputText, 6);
    viewIds.put(R.id.button, 7);
  }

  public SearchFormBinding(
      DataBindingComponent _bindingComponent,
      View root,
      MaterialButton button,
      AppCompatEditText editText,
      RelativeLayout layout,
      TextView label) {
    super(_bindingComponent, root, button, editText, layout, label);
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
      // Always false, so observable changes do not dirty this binding.
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing under the lock makes hasPendingBindings report false afterwards.
      this.dirtyFlags = 0;
    }
  }
}
