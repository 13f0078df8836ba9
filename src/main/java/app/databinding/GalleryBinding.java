/*
 * Binds the gallery screen. The public constructor maps the inflated view tree into a seven-slot
 * array, using sIncludes for the included app bar and sViewsWithIds for the other views. It then
 * passes the typed slots to GalleryPageBinding. The app bar binding is chained in: its field
 * changes set bit 1 through onFieldChange, and invalidateAll, hasPendingBindings and
 * executeBindings each forward to it. This class writes no values to its own views when bindings
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.control.GalleryViewPager;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

public final class GalleryBinding extends GalleryPageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The view in slot 0 includes part_appbar_backbutton, whose binding goes in slot 1. The size 7
    // matches the slot count passed to mapBindings.
    sIncludes.setIncludes(0, 
                new String[] {"part_appbar_backbutton"},
                new int[] {1},
                new int[] {R.layout.part_appbar_backbutton});
    sViewsWithIds = new SparseIntArray();
    // These are slots 2 to 6. The private constructor casts bindings[2], [4], [5] and [6] by
    // position, so these numbers must stay in step with it. Slot 3 is mapped but is handed to no
    // field.
    sViewsWithIds.put(R.id.galleryPager, 2);
    sViewsWithIds.put(R.id.galleryDetailView3, 3);
    sViewsWithIds.put(R.id.galleryDetailTitleText, 4);
    sViewsWithIds.put(R.id.stateText, 5);
    sViewsWithIds.put(R.id.tabRow, 6);
  }

  /**
   * Starts all bits set so everything counts as dirty before the first invalidateAll().
   */
  public long mDirtyFlags = -1L;

  public GalleryBinding(View root) {
    this(root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
  }

  private GalleryBinding(View root, Object[] bindings) {
    // Slot order is: 1 app bar, 0 content layout, 6 action bar, 4 title, 5 subtitle, 2 pager. A
    // change to sViewsWithIds needs the same change here, or a cast fails or binds the wrong view.
    super(null, root, ((ImageTextRowBinding) bindings[1]), ((ConstraintLayout) bindings[0]), ((LinearLayoutCompat) bindings[6]), ((TextView) bindings[4]), ((TextView) bindings[5]), ((GalleryViewPager) bindings[2]));
    // link the included app bar back to this binding
    if (this.appBar != null) {
      this.appBar.mContainingBinding = this;
    }
    // The tag on slot 0 is cleared and the root is tagged with this binding before invalidateAll
    // schedules the first rebind.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared first, then the included app bar's bindings run in the same pass.
    executeBindingsOn(appBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included app bar also counts. A caller sees this binding as dirty even
    // when only the app bar is.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(Observable observable, int fieldId) {
    return onChangeAppBar((ImageTextRowBinding) observable, fieldId);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 marks a full rebind. Bit 1 is the one onChangeAppBar sets for app bar field
        // changes.
        mDirtyFlags = 2;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  private boolean onChangeAppBar(ImageTextRowBinding AppBar2, int fieldId) {
    // Only fieldId 0 sets bit 1 and reports a change. Any other id returns false and leaves the
    // flags alone.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }
}
