/*
 * Ties the settings detail layout's views to the SettingsBaseBinding fields and keeps one dirty
 * flag for the data binding cycle. The constructor passes the root and seventeen views, unchanged
 * and in the base's parameter order, to SettingsBaseBinding, which stores them and fills its alias
 * fields. viewIdIndex pairs layout ids with slot numbers 1 to 19. invalidateAll() sets the flag
 * and asks for a rebind, hasPendingBindings() reports it, and executeBindings() clears it, each
 * under the instance's own monitor. executeBindings() writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import io.zenderen.zenderen.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

public final class SettingsDetailBinding extends SettingsBaseBinding
{
  /**
   * The view IDs to set.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  static {
    // The numbers run from 1 to 19 with none repeated, and nothing here uses 0. The map is static,
    // so it is filled once when the class loads and every instance shares it.
    viewIdIndex.put(R.id.settings_back, 1);
    viewIdIndex.put(R.id.detail_option1_icon, 2);
    viewIdIndex.put(R.id.detail_option1_layout, 3);
    viewIdIndex.put(R.id.settings_option1_title, 4);
    viewIdIndex.put(R.id.detail_option2_layout, 5);
    viewIdIndex.put(R.id.settings_option2_title, 6);
    viewIdIndex.put(R.id.settings_panel5, 7);
    viewIdIndex.put(R.id.settings_content, 8);
    viewIdIndex.put(R.id.settings_row3_layout1, 9);
    viewIdIndex.put(R.id.list_title, 10);
    viewIdIndex.put(R.id.settings_row1_layout1, 11);
    viewIdIndex.put(R.id.settings_row1_layout2, 12);
    viewIdIndex.put(R.id.settings_row1_text2, 13);
    viewIdIndex.put(R.id.settings_row1_text1, 14);
    viewIdIndex.put(R.id.settings_row2_layout1, 15);
    viewIdIndex.put(R.id.settings_row2_text1, 16);
    viewIdIndex.put(R.id.settings_row2_layout3, 17);
    viewIdIndex.put(R.id.settings_row2_layout2, 18);
    viewIdIndex.put(R.id.item_panel_layout, 19);
  }

  /**
   * A field to track binding state updates.
   */
  public long dirtyFlags;

  /**
   * Clears the pending flags under the lock that hasPendingBindings() and invalidateAll() share.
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
      // This returns true from the moment invalidateAll() writes 1 until executeBindings() writes
      // 0. Within this class those are the only writes, so the flag is only ever 0 or 1.
      return (dirtyFlags != 0);
    }
  }

  /**
   * Sets flag 1 under the lock, then calls requestRebind() after releasing it.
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
    // Returning false means no observed change marks this binding dirty, so nothing is scheduled
    // from here.
    return false;
  }

  /**
   * Constructs the binding.
   *
   * @param root The root view of the layout.
   */
  public SettingsDetailBinding(final DataBindingComponent bindingComponent,
      final View root, final MaterialButton actionButton,
      final LinearLayoutCompat leftPanel,
      final ConstraintLayout topLayout,
      final ConstraintLayout contentLayout,
      final LinearLayoutCompat firstRowPanel,
      final LinearLayoutCompat secondRowPanel,
      final LinearLayoutCompat thirdRowPanel,
      final ProgressBar progressBar,
      final View separatorView,
      final SwitchCompat switchOne,
      final SwitchCompat switchTwo,
      final SwitchCompat switchThree,
      final SwitchCompat switchFour,
      final TextView labelOne, final TextView labelTwo,
      final TextView labelThree, final TextView labelFour) {
    // The order must match SettingsBaseBinding's parameter list exactly. Neighbours share types
    // (four SwitchCompat, four TextView), so a swap would still compile but store the wrong view.
    // Base aliases such as networkSwitch would then point at that wrong view.
    super(bindingComponent, root, actionButton, leftPanel, topLayout, contentLayout, firstRowPanel, secondRowPanel, thirdRowPanel, progressBar, separatorView, switchOne, switchTwo, switchThree, switchFour, labelOne, labelTwo, labelThree, labelFour);
  }
}
