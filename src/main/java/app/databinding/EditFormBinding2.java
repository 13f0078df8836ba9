/*
 * Builds a form binding from an already inflated root. mapBindings collects views into a ten-slot
 * array by viewIds, and the private constructor hands selected slots to the superclass, tags the
 * root and requests a first rebind. After that only a single dirty bit is tracked, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class EditFormBinding2 extends AbstractLoginBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll
   * narrows it to 1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.textView, 1);
    viewIds.put(R.id.subtitleView, 2);
    viewIds.put(R.id.footerLayout, 3);
    viewIds.put(R.id.messageText, 4);
    viewIds.put(R.id.emailEdit, 5);
    viewIds.put(R.id.inquiryOldView6, 6);
    viewIds.put(R.id.inquiryOldView7, 7);
    viewIds.put(R.id.nameEdit, 8);
    viewIds.put(R.id.submitButton, 9);
  }

  public EditFormBinding2(View root) {
    // Ten slots: slot 0 holds the root and slots 1 to 9 follow viewIds. Slots 1, 6 and 7 are
    // looked up but not handed on.
    this(null, root, mapBindings(null, root, 10, null, viewIds));
  }

  private EditFormBinding2(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
    super(_bindingComponent, root, (MaterialButton) bindings[9], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[5], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
    // setRootTag then records this binding on the root. invalidateAll runs last so the first
    // rebind sees every field already assigned.
    this.formLayout.setTag(null);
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
