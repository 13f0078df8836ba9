/*
 * Holds a button, an edit text, an included row binding, a layout and a label for a picker screen,
 * stored as given. The 1 passed to the base class reserves one observed local field for a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PickerBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public final MaterialButton button;

  public final AppCompatEditText editText;

  /**
   * A nested binding object, not a view; its views are reached through it.
   */
  public final ImageTextRowBinding includedBinding;

  public final RelativeLayout layout;

  public final TextView label;

  static {
    DEFAULT_FLAGS = 0;
  }

  public PickerBaseBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton button, AppCompatEditText editText, ImageTextRowBinding includedBinding,
      RelativeLayout layout, TextView label) {
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.editText = editText;
    this.includedBinding = includedBinding;
    this.layout = layout;
    this.label = label;
  }
}
