/*
 * Ties the large settings layout to the SettingsPanelBinding fields and tracks one dirty flag for
 * the data binding cycle. The constructor does nothing but pass the root and every view, unchanged
 * and in order, to SettingsPanelBinding. viewIdIndex pairs each layout id with a slot from 1 to
 * 66. invalidateAll() sets the flag to 1 and requests a rebind, hasPendingBindings() reports
 * whether it is set, and executeBindings() clears it, each under the instance's own monitor.
 * onFieldChange() turns down every notification, so the flag changes only through those methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import io.zenderen.zenderen.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

public final class SettingsScreenBinding extends SettingsPanelBinding
{
  /**
   * The view IDs to set.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  static {
    // Indices run from 1 to 66 in order, and each id appears once. SparseIntArray.put() replaces
    // the value for a key already present, so adding an id twice would keep only its later index.
    viewIdIndex.put(R.id.settings_divider_top, 1);
    viewIdIndex.put(R.id.settings_edit, 2);
    viewIdIndex.put(R.id.settings_panel2, 3);
    viewIdIndex.put(R.id.settings_row1_guideline, 4);
    viewIdIndex.put(R.id.settings_row2_guideline, 5);
    viewIdIndex.put(R.id.settings_option2_check, 6);
    viewIdIndex.put(R.id.settings_option2_layout, 7);
    viewIdIndex.put(R.id.settings_option3_check, 8);
    viewIdIndex.put(R.id.settings_option3_icon, 9);
    viewIdIndex.put(R.id.settings_panel5, 10);
    viewIdIndex.put(R.id.settings_option1_icon, 11);
    viewIdIndex.put(R.id.settings_option4_check, 12);
    viewIdIndex.put(R.id.settings_option4_icon, 13);
    viewIdIndex.put(R.id.settings_option4_border, 14);
    viewIdIndex.put(R.id.settings_divider, 15);
    viewIdIndex.put(R.id.settings_close, 16);
    viewIdIndex.put(R.id.settings_option1_check, 17);
    viewIdIndex.put(R.id.settings_option1_layout, 18);
    viewIdIndex.put(R.id.settings_panel1, 19);
    viewIdIndex.put(R.id.settings3_layout, 20);
    viewIdIndex.put(R.id.settings_section4, 21);
    viewIdIndex.put(R.id.settings8_layout, 22);
    // Ids ending in _switch, _layout and _section are mixed in no grouped order. An index belongs
    // to its id, not to the line's position, so these lines can be reordered, but an index must
    // not be reused.
    viewIdIndex.put(R.id.settings12_switch, 23);
    viewIdIndex.put(R.id.settings10_switch, 24);
    viewIdIndex.put(R.id.settings14_layout, 25);
    viewIdIndex.put(R.id.settings5_layout, 26);
    viewIdIndex.put(R.id.settings_section5, 27);
    viewIdIndex.put(R.id.settings9_layout, 28);
    viewIdIndex.put(R.id.settings13_switch, 29);
    viewIdIndex.put(R.id.settings11_switch, 30);
    viewIdIndex.put(R.id.settings15_layout, 31);
    viewIdIndex.put(R.id.settings_section6, 32);
    viewIdIndex.put(R.id.settings_section7, 33);
    viewIdIndex.put(R.id.settings6_layout, 34);
    viewIdIndex.put(R.id.settings20_layout, 35);
    viewIdIndex.put(R.id.settings1_layout, 36);
    viewIdIndex.put(R.id.settings_section1, 37);
    viewIdIndex.put(R.id.settings_section8, 38);
    viewIdIndex.put(R.id.settings2_layout, 39);
    viewIdIndex.put(R.id.settings17_layout, 40);
    viewIdIndex.put(R.id.settings_section9, 41);
    viewIdIndex.put(R.id.settings7_layout, 42);
    viewIdIndex.put(R.id.settings3_switch, 43);
    viewIdIndex.put(R.id.settings21_layout, 44);
    viewIdIndex.put(R.id.settings18_layout, 45);
    viewIdIndex.put(R.id.settings4_layout, 46);
    viewIdIndex.put(R.id.settings_section2, 47);
    viewIdIndex.put(R.id.settings14_switch, 48);
    viewIdIndex.put(R.id.settings22_layout, 49);
    viewIdIndex.put(R.id.settings_section11, 50);
    viewIdIndex.put(R.id.settings8_switch, 51);
    viewIdIndex.put(R.id.settings18_switch, 52);
    viewIdIndex.put(R.id.settings4_switch, 53);
    viewIdIndex.put(R.id.settings15_switch, 54);
    viewIdIndex.put(R.id.settings22_switch, 55);
    viewIdIndex.put(R.id.settings_section12, 56);
    viewIdIndex.put(R.id.settings9_switch, 57);
    viewIdIndex.put(R.id.settings19_switch, 58);
    viewIdIndex.put(R.id.settings5_switch, 59);
    viewIdIndex.put(R.id.settings16_switch, 60);
    viewIdIndex.put(R.id.settings23_switch, 61);
    viewIdIndex.put(R.id.settings_section13, 62);
    viewIdIndex.put(R.id.settings17_switch, 63);
    viewIdIndex.put(R.id.settings20_switch, 64);
    viewIdIndex.put(R.id.settings6_switch, 65);
    // settings_title holds the highest index in use, 66, and the map holds 66 entries.
    viewIdIndex.put(R.id.settings_title, 66);
  }

  /**
   * A field to track binding state updates.
   */
  public long dirtyFlags;

  /**
   * Clears all pending flags. It takes the same lock as hasPendingBindings() and invalidateAll(), because a plain long write is
   * not atomic in Java and a reader could otherwise see half of it.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No bound values exist, so clearing the flag is the whole bind step.
      dirtyFlags = 0;
    }
  }

  /**
   * Reports pending work while any bit is set. This layout observes no fields, so the only bit
   * that can be set is the one invalidateAll() writes.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // For example, right after invalidateAll() the flag is 1 and this returns true. After
      // executeBindings() it is 0 and this returns false.
      return (dirtyFlags != 0);
    }
  }

  /**
   * Sets flag 1 under the lock, then calls requestRebind() after the lock is released, so requestRebind() never runs while
   * holding this monitor.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so repeated calls leave the value at 1 instead of collecting
      // bits.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(
      Observable observable,
      int fieldId
  ) {
    // Because this returns false, a field notification neither sets dirtyFlags nor leads to a
    // rebind from this method.
    return false;
  }

  /**
   * Constructs the binding.
   *
   * @param root The root view of the layout.
   */
  public SettingsScreenBinding(final DataBindingComponent bindingComponent,
      final View root, final View settingsDividerTop,
      final View settingsDivider, final AppCompatImageView settingsClose,
      final MaterialButton settingsEdit, final CheckBox settingsOption1Check,
      final AppCompatImageView settingsOption1Icon,
      final AppCompatImageView settingsOption2Check,
      final AppCompatImageView settingsOption3Icon,
      final LinearLayoutCompat settingsOption4Border,
      final ConstraintLayout settings10Switch,
      final ConstraintLayout settings11Switch,
      final ConstraintLayout settings12Switch,
      final ConstraintLayout settings13Switch,
      final ConstraintLayout settings14Switch,
      final ConstraintLayout settings1Layout,
      final ConstraintLayout settings2Layout,
      final ConstraintLayout settings3Layout,
      final ConstraintLayout settings4Layout,
      final ConstraintLayout settings5Layout,
      final ConstraintLayout settings6Layout,
      final ConstraintLayout settings7Layout,
      final LinearLayoutCompat settingsOption1Layout,
      final LinearLayoutCompat settingsOption2Layout,
      final LinearLayoutCompat settingsOption3Layout,
      final LinearLayoutCompat settingsOption4Layout,
      final AppCompatRadioButton settingsOption4Check,
      final AppCompatRadioButton settingsOption4Icon,
      final SwitchCompat settings3Switch, final TextView settings10Label,
      final TextView settings10Switch1, final TextView settings10Switch2,
      final TextView settings11Label, final TextView settings11Switch1,
      final TextView settings11Switch2, final TextView settings12Label,
      final TextView settings12Switch1, final TextView settings12Switch2,
      final TextView settings13Label, final TextView settings13Switch1,
      final TextView settings13Switch2, final TextView settings14Label,
      final TextView settings14Switch1, final TextView settings14Switch2,
      final TextView settings3Label, final TextView settings3Off,
      final TextView settings3On, final TextView settings4Label,
      final TextView settings4Selected, final TextView settings4Unselected,
      final TextView settings5Label, final TextView settings5Selected,
      final TextView settings5Unselected, final TextView settings6Selected,
      final TextView settings6Unselected, final TextView settingsTitle) {
    // The argument order must match SettingsPanelBinding's parameter list. Long runs of the same
    // type, such as the twelve ConstraintLayout parameters or the TextView run, would compile
    // after a swap but hand over the wrong view. Go by the declared types, not the names:
    // settings10Switch is a ConstraintLayout, settingsOption2Check an AppCompatImageView and
    // settingsOption4Icon an AppCompatRadioButton.
    super(bindingComponent, root, settingsDividerTop, settingsDivider, settingsClose, settingsEdit, settingsOption1Check, settingsOption1Icon, settingsOption2Check, settingsOption3Icon, settingsOption4Border, settings10Switch, settings11Switch, settings12Switch, settings13Switch, settings14Switch, settings1Layout, settings2Layout, settings3Layout, settings4Layout, settings5Layout, settings6Layout, settings7Layout, settingsOption1Layout, settingsOption2Layout, settingsOption3Layout, settingsOption4Layout, settingsOption4Check, settingsOption4Icon, settings3Switch, settings10Label, settings10Switch1, settings10Switch2, settings11Label, settings11Switch1, settings11Switch2, settings12Label, settings12Switch1, settings12Switch2, settings13Label, settings13Switch1, settings13Switch2, settings14Label, settings14Switch1, settings14Switch2, settings3Label, settings3Off, settings3On, settings4Label, settings4Selected, settings4Unselected, settings5Label, settings5Selected, settings5Unselected, settings6Selected, settings6Unselected, settingsTitle);
  }
}
