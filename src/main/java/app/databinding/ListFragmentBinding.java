package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the list fragment. It is built from the root view alone, and its child views come
 * from the mapped view array.
 */
public final class ListFragmentBinding extends ListItemBaseBinding
{
  /**
   * The view IDs to set.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  static {
    // Indices 1 to 12 are assigned, and slot 0 holds the root layout. That gives 13 slots, which
    // matches the size passed to mapBindings.
    viewIdIndex.put(R.id.item_card_list, 1);
    viewIdIndex.put(R.id.item_card_layout, 2);
    viewIdIndex.put(R.id.item_image_layout, 3);
    viewIdIndex.put(R.id.item_image_view, 4);
    viewIdIndex.put(R.id.item_card_title2, 5);
    viewIdIndex.put(R.id.item_card_view, 6);
    viewIdIndex.put(R.id.item_panel_layout, 7);
    viewIdIndex.put(R.id.item_progress, 8);
    viewIdIndex.put(R.id.item_recycler_view, 9);
    viewIdIndex.put(R.id.item_card_title, 10);
    viewIdIndex.put(R.id.item_text_layout, 11);
    viewIdIndex.put(R.id.item_text_body, 12);
  }

  /**
   * A field to track binding state updates.
   */
  public long dirtyFlags = -1;

  /**
   * Clears the pending flags under the lock shared with hasPendingBindings() and invalidateAll().
   */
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
   * Sets flag 1, then calls requestRebind() outside the lock.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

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
  public ListFragmentBinding(final View root) {
    // 13 is the array length: slot 0 plus indices 1 to 12. Adding an ID at index 13 needs this to
    // grow to 14, or the lookup falls outside the array.
    this(root, mapBindings(null, root, 13, null, viewIdIndex));
  }

  // The view array is mapped once and shared by all arguments.
  private ListFragmentBinding(final View root, final Object[] bindings) {
    // Each cast must match the view type at that slot. A wrong index fails with ClassCastException
    // when the binding is constructed.
    super(null, root, (View) bindings[6], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[2], (LinearLayoutCompat) bindings[12], (ConstraintLayout) bindings[8], (LinearLayoutCompat) bindings[11], (LinearLayoutCompat) bindings[3], (ProgressBar) bindings[7], (RecyclerView) bindings[9], (TextView) bindings[1], (WrapWidthTextView) bindings[5]);
    Guideline guideline = (Guideline) bindings[10];
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    // setRootTag(root) runs after every field is assigned, and invalidateAll() runs last, so the flag is set only once
    // construction is complete.
    setRootTag(root);
    invalidateAll();
  }
}
