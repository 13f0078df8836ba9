package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.zenderen.zenderen.R;
import io.zenderen.zenderen.models.ItemModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the login form: email and password inputs, a toggle icon, a progress indicator
 * and four texts.
 */
public abstract class LoginBaseBinding extends ViewDataBinding
{

  /**
   * Shared default index. It is a constant.
   */
  public static final int defaultIndex = 0;

  /**
   * @param bindingComponent The binding component. (Nullable.)
   * @param view The view root.
   * @param submitButton Submit button.
   * @param iconView Icon view.
   * @param emailEdit Email input.
   * @param passwordEdit Password input.
   * @param toggleIcon Toggle icon.
   * @param emailLayout Email layout.
   * @param formLayout Form layout.
   * @param passwordLayout Password layout.
   * @param buttonLayout Button layout.
   * @param progressIndicator Progress indicator.
   * @param titleText Title text.
   * @param subtitleText Subtitle text.
   * @param hintText Hint text.
   * @param errorText Error text.
   * */
    /** The same views under the names the program reads them by. */
    public final android.widget.TextView linkText;
    public final androidx.appcompat.widget.AppCompatEditText passwordField;

    /** Inflates fragment_login into parent (attached if attachToParent) and returns its binding. */
    public static LoginBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.fragment_login, parent, attachToParent, null);
    }

  public LoginBaseBinding(final DataBindingComponent bindingComponent,
      final View view, final MaterialButton submitButton,
      final AppCompatImageView iconView,
      final AppCompatEditText emailEdit,
      final AppCompatEditText passwordEdit,
      final AppCompatImageView toggleIcon,
      final RelativeLayout emailLayout, final LinearLayout formLayout,
      final RelativeLayout passwordLayout,
      final LinearLayout buttonLayout,
      final CircularProgressIndicator progressIndicator,
      final TextView titleText, final TextView subtitleText,
      final TextView hintText, final TextView errorText) {
    // Passes 1 as the first argument to ViewDataBinding, where the other bases here pass 0.
    super(bindingComponent, view, 1);
    // Views are stored in parameter order. emailEdit and passwordEdit share a type, and so do the
    // two RelativeLayouts, so swapping either pair still compiles.
    this.submitButton = submitButton;
    this.iconView = iconView;
    this.emailEdit = emailEdit;
    this.passwordEdit = passwordEdit;
    this.toggleIcon = toggleIcon;
    this.emailLayout = emailLayout;
    this.formLayout = formLayout;
    this.passwordLayout = passwordLayout;
    this.buttonLayout = buttonLayout;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    // errorText is the last view assigned. viewModel is not set in the constructor, so it stays
    // null until something assigns it.
    this.errorText = errorText;
        // Aliases: the names the program reads these views under.
        this.linkText = this.hintText;
        this.passwordField = this.passwordEdit;
  }

  /**
   * A submit button.
   */
  public final MaterialButton submitButton;

  /**
   * An icon view.
   */
  public final AppCompatImageView iconView;

  /**
   * Email edit text.
   */
  public final AppCompatEditText emailEdit;

  /**
   * Password edit text.
   */
  public final AppCompatEditText passwordEdit;

  /**
   * Toggle icon view.
   */
  public final AppCompatImageView toggleIcon;

  /**
   * Email input layout.
   */
  public final RelativeLayout emailLayout;

  /**
   * Form layout.
   */
  public final LinearLayout formLayout;

  /**
   * Password input layout.
   */
  public final RelativeLayout passwordLayout;

  /**
   * Button layout.
   */
  public final LinearLayout buttonLayout;

  /**
   * A circular progress indicator.
   */
  public final CircularProgressIndicator progressIndicator;

  /**
   * Title text.
   */
  public final TextView titleText;

  /**
   * Subtitle text.
   */
  public final TextView subtitleText;

  /**
   * Hint text.
   */
  public final TextView hintText;

  /**
   * Error text.
   */
  public final TextView errorText;

  /**
   * A view model.
   */
  public ItemModel viewModel;
}
