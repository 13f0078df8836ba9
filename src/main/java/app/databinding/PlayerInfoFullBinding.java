package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

/**
 * Player info binding with thirteen id-mapped views and a single dirty bit.
 */
public final class PlayerInfoFullBinding extends PlayerInfoBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 13 follow the root at slot 0; the constructor that picks views from them lies
    // outside this class.
    sViewsWithIds.put(2131362373, 1);
    sViewsWithIds.put(2131362724, 2);
    sViewsWithIds.put(2131362725, 3);
    sViewsWithIds.put(2131362401, 4);
    sViewsWithIds.put(2131363324, 5);
    sViewsWithIds.put(2131362698, 6);
    sViewsWithIds.put(2131363367, 7);
    sViewsWithIds.put(2131362571, 8);
    sViewsWithIds.put(2131363368, 9);
    sViewsWithIds.put(2131363411, 10);
    sViewsWithIds.put(2131363371, 11);
    sViewsWithIds.put(2131362561, 12);
    sViewsWithIds.put(2131362697, 13);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Arguments are forwarded in the base constructor's order, not field order.
   */
  public PlayerInfoFullBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout, AppCompatImageButton backButton,
      ConstraintLayout controlLayout, ConstraintLayout infoLayout, TextView titleText,
      TextView artistText, TextView timeText, TextView durationText) {
    super(bindingComponent, root, rootLayout, backButton, controlLayout, infoLayout, titleText, artistText, timeText, durationText);
  }
}
