package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract base for the picker. It holds a button, an edit text, a label, a layout and an included
 * back-button binding.
 */
public abstract class PickerBaseBinding extends Z.k {
  public static final int DEFAULT_FLAGS;

  public final MaterialButton button;

  public final AppCompatEditText editText;

  public final AppBarBackButtonBinding includedBinding;

  public final RelativeLayout layout;

  public final TextView label;

  static {
    // Always zero.
    DEFAULT_FLAGS = 0;
  }

  public PickerBaseBinding(Z.c_2 _bindingComponent, View _root,
      MaterialButton button, AppCompatEditText editText, AppBarBackButtonBinding includedBinding,
      RelativeLayout layout, TextView label) {
    // Passes 1 as the first argument, not the 0 used by the view-only bases.
    super(1, _root, _bindingComponent);
    this.button = button;
    this.editText = editText;
    // The included binding is stored the same way as the views.
    this.includedBinding = includedBinding;
    this.layout = layout;
    this.label = label;
  }
}
