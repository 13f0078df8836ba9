/*
 * Finds the tabbed-screen views in an inflated root and feeds them to MainTabsBinding. The static
 * table gives each of 21 ids a slot, mapBindings fills a 22-slot array, and the private
 * constructor casts chosen slots into the parent's parameter order. After that, one dirty bit
 * guarded by the instance lock tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class MainTabsBindingImpl extends MainTabsBinding {
  public static final SparseIntArray viewIndices=new SparseIntArray();

  /**
   * Starts with all bits set; invalidateAll() in the constructor changes it to 0x1.
   */
  public long dirtyFlags = -1;

  static {
    viewIndices.put(R.id.appBar, 1);
    viewIndices.put(R.id.tabRow, 2);
    viewIndices.put(R.id.closeButton, 3);
    viewIndices.put(R.id.labelThree, 4);
    viewIndices.put(R.id.textView, 5);
    viewIndices.put(R.id.tabLayout, 6);
    viewIndices.put(R.id.contentPane, 7);
    viewIndices.put(R.id.shareIcon, 8);
    viewIndices.put(R.id.searchIcon, 9);
    viewIndices.put(R.id.header, 10);
    viewIndices.put(R.id.badgeRow, 11);
    viewIndices.put(R.id.favoriteIcon, 12);
    viewIndices.put(R.id.cardviewMoreIcon, 13);
    viewIndices.put(R.id.cartIcon, 14);
    viewIndices.put(R.id.toolRow, 15);
    viewIndices.put(R.id.separator, 16);
    viewIndices.put(R.id.cardviewCountText, 17);
    viewIndices.put(R.id.rowLayoutA, 18);
    viewIndices.put(R.id.textView4, 19);
    viewIndices.put(R.id.navBar, 20);
    viewIndices.put(R.id.homeIcon, 21);
  }

  public MainTabsBindingImpl(View root) {
    // The 22 slots are the 21 mapped ids plus slot 0 for the root.
    this(root, mapBindings(null, root, 22, null, viewIndices));
  }

  // Takes the layout's views collected by index
  private MainTabsBindingImpl(View root, Object[] bindings) {
    // Slot order does not follow parameter order, so any edit to the id table must be mirrored
    // here. For example, slot 3 (closeButton) becomes profileIcon, slot 4 (labelThree) becomes
    // statusText and slot 0 becomes sidePanel, while slot 1 (appBar) is not passed.
    super(null, root, (View) bindings[10], (AppCompatImageView) bindings[21],
          (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[3], 
          (AppCompatImageView) bindings[14], (LinearLayoutCompat) bindings[20], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[0], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[11], 
          (LinearLayoutCompat) bindings[18], (LinearLayoutCompat) bindings[15], (View) bindings[16], (TabLayout) bindings[6], (TextView) bindings[19], (TextView) bindings[5], 
          (TextView) bindings[17], (TextView) bindings[4]);
    // sidePanel holds slot 0, the root layout, so this clears the root's tag before setRootTag
    // attaches this binding to it.
    sidePanel.setTag(null);
    setRootTag(root);
    // Moves the flags from -1 to 0x1 and schedules the first executeBindings().
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(Observable field, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

}
