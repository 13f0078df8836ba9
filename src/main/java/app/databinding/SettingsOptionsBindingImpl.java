package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

public final class SettingsOptionsBindingImpl extends OptionsBinding {
  /**
   * Maps a view id to its slot in the bindings array; slot 0 is left for the root layout, so slots
   * start at 1.
   */
  public static final SparseIntArray viewIndices=new SparseIntArray();

  /**
   * Starts at -1 so every bit is set until the constructor calls invalidateAll().
   */
  public long dirtyFlags = -1;

  static {
    viewIndices.put(R.id.textView, 1);
    viewIndices.put(R.id.labelFive, 2);
    viewIndices.put(R.id.deviceManageView3, 3);
    viewIndices.put(R.id.deviceManageView4, 4);
    viewIndices.put(R.id.leftSection, 5);
    viewIndices.put(R.id.firstRadio, 6);
    viewIndices.put(R.id.deviceManageLeftIcon, 7);
    viewIndices.put(R.id.deviceManageLabelThree, 8);
    viewIndices.put(R.id.labelSix, 9);
    viewIndices.put(R.id.deviceManageLabelOne, 10);
    viewIndices.put(R.id.deviceManageBottomDivider, 11);
    viewIndices.put(R.id.rightSection, 12);
    viewIndices.put(R.id.secondRadio, 13);
    viewIndices.put(R.id.deviceManageRightIcon, 14);
    viewIndices.put(R.id.deviceManageLabelFour, 15);
    viewIndices.put(R.id.labelSeven, 16);
    viewIndices.put(R.id.deviceManageLabelTwo, 17);
    viewIndices.put(R.id.deviceManageTopDivider, 18);
    viewIndices.put(R.id.primaryButton, 19);
  }

  public SettingsOptionsBindingImpl(View root) {
    // Asks mapBindings for 20 slots, one more than the 19 ids mapped, to cover slot 0 for the root.
    this(root, mapBindings(null, root, 20, null, viewIndices));
  }

  // Takes the layout's views collected by index
  private SettingsOptionsBindingImpl(View root, Object[] bindings) {
    // Indices pick views out of the array by slot; reordering either this list or viewIndices
    // breaks the casts or mixes up fields.
    super(null, root, (View) bindings[11], (View) bindings[18],
          (MaterialButton) bindings[19], (AppCompatImageView) bindings[7], 
          (AppCompatImageView) bindings[14], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[12], (AppCompatRadioButton) bindings[6], (AppCompatRadioButton) bindings[13], (TextView) bindings[10], 
          (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[2], (TextView) bindings[9], 
          (TextView) bindings[16]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Runs after super so that all view fields are assigned before D receives the root.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind as the final step of construction.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Clears every flag under the instance lock so a concurrent invalidateAll() cannot interleave with the
    // reset.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads the flags under the same lock that executeBindings() and invalidateAll() use when writing them.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(Observable field, int fieldId) {
    // Always returns false; this binding reacts to no observable field.
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Sets only bit 0x1, replacing the -1 set when the field was declared.
    synchronized (this) {
      dirtyFlags = 0x1;
    }
    // Called after the lock is released, so B runs without holding this instance.
    requestRebind();
  }

}
