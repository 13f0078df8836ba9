package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.zenderen.zenderen.R;

/**
 * Abstract base for dialogs with two buttons, an icon and a message.
 */
public abstract class DialogBaseBinding extends ViewDataBinding
{

  /**
   * Shared default index. It is a constant.
   */
  public static final int defaultIndex = 0;

  /**
   * @param bindingComponent The binding component. (Nullable.)
   * @param view The view root.
   * @param positiveButton Positive button.
   * @param negativeButton Negative button.
   * @param iconView Icon view.
   * @param messageText Message text.
   * */
    /** Inflates dialog_now_playing_add and returns its binding. */
    public static DialogBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_now_playing_add, null, false, null);
    }

  public DialogBaseBinding(final DataBindingComponent bindingComponent,
      final View view, final MaterialButton positiveButton,
      final MaterialButton negativeButton,
      final AppCompatImageView iconView,
      final TextView messageText) {
    // Passes 0 as the first argument to ViewDataBinding. The views are then stored in parameter order.
    super(bindingComponent, view, 0);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.iconView = iconView;
    this.messageText = messageText;
  }

  /**
   * Positive action button.
   */
  public final MaterialButton positiveButton;

  /**
   * Negative action button.
   */
  public final MaterialButton negativeButton;

  /**
   * An icon view.
   */
  public final AppCompatImageView iconView;

  /**
   * Description message.
   */
  public final TextView messageText;

}
