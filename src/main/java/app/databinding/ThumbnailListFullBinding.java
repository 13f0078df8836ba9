/*
 * Concrete binding for the thumbnail list layout, which has no variables. It forwards its five
 * views to ThumbnailListBinding and keeps a single dirty flag. invalidateAll sets the flag to 1
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class ThumbnailListFullBinding extends ThumbnailListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Five ids take slots 1 to 5. A duplicate id would overwrite its earlier slot, because
    // SparseIntArray.put replaces existing keys.
    sViewsWithIds.put(R.id.offlineAlbumDetailGuideline11, 1);
    sViewsWithIds.put(R.id.toolbar_layout, 2);
    sViewsWithIds.put(R.id.thumbnailImage, 3);
    sViewsWithIds.put(R.id.hintText, 4);
    sViewsWithIds.put(R.id.queueList, 5);
  }

  public long mDirtyFlags;

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(Observable observable, int fieldId) {
    // There are no observed fields, so every change report is declined with false.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  public ThumbnailListFullBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView thumbnailImage, ConstraintLayout contentLayout,
      LinearLayoutCompat headerBar, RecyclerView itemList, TextView emptyText) {
    super(bindingComponent, root, thumbnailImage, contentLayout, headerBar, itemList, emptyText);
  }
}
