package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

/**
 * Binding for the list screen, forwarding its four views to RecyclerListBinding.
 */
public final class ListScreenBinding extends RecyclerListBinding
{
  /**
   * The view IDs to set.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  static {
    // Slots 1 to 4 are used, one per ID. Slot 0 is not assigned.
    viewIdIndex.put(R.id.list_divider, 1);
    viewIdIndex.put(R.id.list_close, 2);
    viewIdIndex.put(R.id.list_title, 3);
    viewIdIndex.put(R.id.list_recycler, 4);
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
   * No observable fields, so nothing ever becomes dirty from a notification.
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
  public ListScreenBinding(final DataBindingComponent bindingComponent,
      final View root, final AppCompatImageView listClose,
      final ConstraintLayout listPanel, final RecyclerView listRecycler,
      final View listDivider) {
    super(bindingComponent, root, listClose, listPanel, listRecycler, listDivider);
  }
}
