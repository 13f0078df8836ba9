package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import io.zenderen.zenderen.control.WrapWidthTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a result layout: three icons, a list with a progress bar, and four texts.
 */
public abstract class ResultBaseBinding extends ViewDataBinding
{

  /**
   * Shared default index. It is a constant.
   */
  public static final int defaultIndex = 0;

  /**
   * @param bindingComponent The binding component. (Nullable.)
   * @param view The view root.
   * @param firstIcon First icon.
   * @param secondIcon Second icon.
   * @param thirdIcon Third icon.
   * @param progressBar Progress bar.
   * @param recyclerView Recycler view.
   * @param titleText Title text.
   * @param subtitleText Subtitle text.
   * @param captionText Caption text.
   * @param wrapBodyText Wrapped body text.
   * */
  public ResultBaseBinding(final DataBindingComponent bindingComponent,
      final View view, final AppCompatImageView firstIcon,
      final AppCompatImageView secondIcon,
      final AppCompatImageView thirdIcon,
      final ProgressBar progressBar,
      final RecyclerView recyclerView,
      final TextView titleText, final TextView subtitleText,
      final TextView captionText,
      final WrapWidthTextView wrapBodyText) {
    // Passes 0 to ViewDataBinding. The views are then stored in parameter order.
    super(bindingComponent, view, 0);
    // The three icons share a type and are matched by position only. Reordering them binds the
    // wrong image without any compile error.
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.wrapBodyText = wrapBodyText;
  }

  /**
   * First icon image view.
   */
  public final AppCompatImageView firstIcon;

  /**
   * Second icon image view.
   */
  public final AppCompatImageView secondIcon;

  /**
   * Third icon image view.
   */
  public final AppCompatImageView thirdIcon;

  /**
   * A progress bar.
   */
  public final ProgressBar progressBar;

  /**
   * A recycler view.
   */
  public final RecyclerView recyclerView;

  /**
   * Title text.
   */
  public final TextView titleText;

  /**
   * Subtitle text.
   */
  public final TextView subtitleText;

  /**
   * Caption text.
   */
  public final TextView captionText;

  /**
   * Wrapped body text.
   */
  public final WrapWidthTextView wrapBodyText;

}
