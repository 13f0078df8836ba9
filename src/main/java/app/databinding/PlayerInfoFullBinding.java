/*
 * Concrete binding for the player info layout, which binds no variables. sViewsWithIds gives the
 * mapped view ids their array slots, and the constructor hands the views to PlayerInfoBinding. The
 * four overrides only keep a dirty flag: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view. Field
 * changes are never reported.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import io.zenderen.zenderen.R;

public final class PlayerInfoFullBinding extends PlayerInfoBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These are slots 1 to 13 in key order. put replaces an earlier value for the same key, so
    // each id must appear once.
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.firstFrame, 2);
    sViewsWithIds.put(R.id.secondFrame, 3);
    sViewsWithIds.put(R.id.sixthImage, 4);
    sViewsWithIds.put(R.id.hintText, 5);
    sViewsWithIds.put(R.id.shopOrderResultFrame6, 6);
    sViewsWithIds.put(R.id.shopOrderResultTitleText, 7);
    sViewsWithIds.put(R.id.shopOrderResultRow8, 8);
    sViewsWithIds.put(R.id.shopOrderResultArtistText, 9);
    sViewsWithIds.put(R.id.shopOrderResultDurationText, 10);
    sViewsWithIds.put(R.id.shopOrderResultTimeText, 11);
    sViewsWithIds.put(R.id.controlLayout, 12);
    sViewsWithIds.put(R.id.shopOrderResultInfoLayout, 13);
  }

  /**
   * A long field starts at 0, so hasPendingBindings is false until invalidateAll sets the flag to
   * 1.
   */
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
    // Returning false tells ViewDataBinding that no rebind is needed, since this layout has no
    // observed fields.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  public PlayerInfoFullBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, AppCompatImageButton backButton,
      ConstraintLayout controlLayout, ConstraintLayout infoLayout, TextView titleText,
      TextView artistText, TextView timeText, TextView durationText) {
    super(bindingComponent, root, rootLayout, backButton, controlLayout, infoLayout, titleText, artistText, timeText, durationText);
  }
}
