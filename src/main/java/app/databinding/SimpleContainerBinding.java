package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.zenderen.zenderen.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

/**
 * Binding for a layout whose only named view is the card layout.
 */
public final class SimpleContainerBinding extends CardContainerBinding
{
  /**
   * The view IDs to set.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  static {
    // The single entry takes slot 1. Slot 0 is not assigned.
    viewIdIndex.put(R.id.card_layout, 1);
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
   * Sets flag 1, then calls requestRebind() after the lock is released.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Always returns false, because no field is observed.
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
  public SimpleContainerBinding(final DataBindingComponent bindingComponent,
      final View root, final ConstraintLayout cardLayout) {
    super(bindingComponent, root, cardLayout);
  }
}
