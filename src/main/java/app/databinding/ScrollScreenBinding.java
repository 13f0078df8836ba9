package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import io.zenderen.zenderen.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a scrolling screen that includes the app bar layout and tracks that included
 * binding's changes.
 */
public final class ScrollScreenBinding extends ContainerItemBinding
{
  /**
   * The bindings to include.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  static {
    // The size of 16 covers the highest slot used below, which is 15.
    includedLayouts = new ViewDataBinding.IncludedLayouts(16);
    // Registers the app bar layout under index 1 with slot 2. This is why the view ID indices
    // below start at 3.
    includedLayouts.setIncludes(
        1,
        new String[]{"part_appbar_backbutton"},
        new int[]{2},
        new int[]{R.layout.part_appbar_backbutton});
  }

  /**
   * The view IDs to set.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  static {
    viewIdIndex.put(R.id.list_panel, 3);
    viewIdIndex.put(R.id.item_cardlist_divider, 4);
    viewIdIndex.put(R.id.item_cardlist_frame, 5);
    viewIdIndex.put(R.id.item_cardlist_divider2, 6);
    viewIdIndex.put(R.id.item_cardlist_frame2, 7);
    viewIdIndex.put(R.id.wrap_guideline_v, 8);
    viewIdIndex.put(R.id.wrap_guideline_h, 9);
    viewIdIndex.put(R.id.part_appbar_backbutton2, 10);
    viewIdIndex.put(R.id.part_card_panel, 11);
    viewIdIndex.put(R.id.part_item_progress, 12);
    viewIdIndex.put(R.id.part_card_root, 13);
    viewIdIndex.put(R.id.part_card_panel2, 14);
    viewIdIndex.put(R.id.part_item_progress2, 15);
  }

  /**
   * A field to track binding state updates.
   */
  public long dirtyFlags;

  /**
   * Clears this binding's own flags, then runs the included binding's pending work.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    executeBindingsOn((ImageTextRowBinding) content);
  }

  /**
   * Checks its own flags first and only then asks the included binding, so a set local flag
   * answers without that call.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (((ImageTextRowBinding) content).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Flag 2 marks this binding dirty. The included binding is invalidated before requestRebind() runs.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    ((ImageTextRowBinding) content).invalidateAll();
    requestRebind();
  }

  /**
   * Only the included app bar binding is observed, so the cast holds for the notifications this
   * binding receives.
   */
  @Override
  public final boolean onFieldChange(
      Observable observable,
      int fieldId
  ) {
    return onFieldChange((ImageTextRowBinding) observable, fieldId);
  }
  private boolean onFieldChange(ImageTextRowBinding observable, int fieldId) {
    // Field 0 ORs in bit 0x1 and leaves bit 2 alone. For example, after invalidateAll() a change here gives 2
    // | 1 = 3.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  /**
   * Constructs the binding.
   *
   * @param root The root view of the layout.
   */
  public ScrollScreenBinding(final DataBindingComponent bindingComponent,
      final View root,
      final ImageTextRowBinding partAppbarBackbutton2,
      final ScrollView partScrollListBar) {
    super(bindingComponent, root, partAppbarBackbutton2, partScrollListBar);
  }
}
