package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;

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
   * Sets flag 1 under the lock, then calls B() after releasing it.
   */
  @Override
  public final void w() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    B();
  }

  /**
   * No observable fields, so nothing ever becomes dirty from a notification.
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
  public ListScreenBinding(final Z.c_2 bindingComponent,
      final View root, final AppCompatImageView listClose,
      final ConstraintLayout listPanel, final RecyclerView listRecycler,
      final View listDivider) {
    super(bindingComponent, root, listClose, listPanel, listRecycler, listDivider);
  }
}
