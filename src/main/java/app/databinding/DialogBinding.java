package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import io.zenderen.zenderen.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

/**
 * Binding for a confirm dialog. It forwards its four views to DialogBaseBinding.
 */
public final class DialogBinding extends DialogBaseBinding
{
  /**
   * The view IDs to set.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  static {
    // Five IDs take slots 1 to 5, and slot 0 is not assigned. The first two IDs also appear in the
    // settings screen map, but the indices are per layout.
    viewIdIndex.put(R.id.settings_divider_top, 1);
    viewIdIndex.put(R.id.settings_edit, 2);
    viewIdIndex.put(R.id.dialog_message, 3);
    viewIdIndex.put(R.id.dialog_confirm, 4);
    viewIdIndex.put(R.id.dialog_cancel, 5);
  }

  /**
   * A field to track binding state updates.
   */
  public long dirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (dirtyFlags != 0);
    }
  }

  /**
   * Sets flag 1 under the lock, then calls requestRebind() after releasing it.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * No observable fields, so this always returns false.
   */
  @Override
  public final boolean onFieldChange(
      Observable observable,
      int fieldId
  ) {
    return false;
  }

  /**
   * Constructs the binding.
   *
   * @param root The root view of the layout.
   */
  public DialogBinding(final DataBindingComponent bindingComponent,
      final View root, final MaterialButton dialogCancel,
      final MaterialButton dialogConfirm, final AppCompatImageView dialogClose,
      final TextView dialogMessage) {
    // The first two arguments fill positiveButton and negativeButton in that order, so keep the
    // order when editing.
    super(bindingComponent, root, dialogCancel, dialogConfirm, dialogClose, dialogMessage);
  }
}
