package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.zenderen.zenderen.R;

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
  public final void h() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean v() {
    synchronized (this) {
      return (dirtyFlags != 0);
    }
  }

  /**
   * Sets flag 1, then calls B() after the lock is released.
   */
  @Override
  public final void w() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    B();
  }

  /**
   * Always returns false, because no field is observed.
   */
  @Override
  public final boolean z(
      Z.a_2 observable,
      int fieldId
  ) {
    return false;
  }

  /**
   * Constructs the binding.
   *
   * @param root The root view of the layout.
   */
  public SimpleContainerBinding(final Z.c_2 bindingComponent,
      final View root, final ConstraintLayout cardLayout) {
    super(bindingComponent, root, cardLayout);
  }
}
