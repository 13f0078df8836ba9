/*
 * Holds the button, edit text, layout and label of a search form as passed in. The 0 given to the
 * base class means no observed local fields, and no binding logic is defined.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchFormBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public final MaterialButton button;

  public final AppCompatEditText editText;

  public final RelativeLayout layout;

  public final TextView label;

  static {
    // DEFAULT_FLAGS has no initializer, so it must be assigned here.
    DEFAULT_FLAGS = 0;
  }

  public SearchFormBaseBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton button, AppCompatEditText editText, RelativeLayout layout, TextView label) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.editText = editText;
    this.layout = layout;
    this.label = label;
  }
}
