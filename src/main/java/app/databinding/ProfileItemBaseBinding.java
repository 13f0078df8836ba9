package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for profile items: an icon, two rounded images and three text views.
 */
public abstract class ProfileItemBaseBinding extends ViewDataBinding
{

  /**
   * @param bindingComponent The binding component. (Nullable.)
   * @param view The view root.
   * @param iconView Icon view.
   * @param leftImage Image view.
   * @param rightImage Image view.
   * @param cardLayout Card layout.
   * @param infoPanel Information panel.
   * @param nameText Name text.
   * @param subtitleText Subtitle text.
   * @param extraText Extra text.
   * */
    /** The same views under the names the program reads them by. */
    public final android.widget.TextView dateText;
    public final android.widget.TextView titleText;

  public ProfileItemBaseBinding(final DataBindingComponent bindingComponent,
      final View view, final AppCompatImageView iconView,
      final RoundedImageView leftImage, final RoundedImageView rightImage,
      final RelativeLayout cardLayout, final LinearLayoutCompat infoPanel,
      final TextView nameText, final TextView subtitleText,
      final TextView extraText) {
    // Passes 0 as the first argument to ViewDataBinding. This base declares no defaultIndex constant, unlike
    // the other bases.
    super(bindingComponent, view, 0);
    // Fields keep exactly the views passed in. leftImage and rightImage share a type, so swapping
    // them goes unnoticed by the compiler.
    this.iconView = iconView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.cardLayout = cardLayout;
    this.infoPanel = infoPanel;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.extraText = extraText;
        // Aliases: the names the program reads these views under.
        this.dateText = this.extraText;
        this.titleText = this.nameText;
  }

  /**
   * Icon image view.
   */
  public final AppCompatImageView iconView;

  /**
   * Left image view.
   */
  public final RoundedImageView leftImage;

  /**
   * Right image view.
   */
  public final RoundedImageView rightImage;

  /**
   * Card layout.
   */
  public final RelativeLayout cardLayout;

  /**
   * Information panel.
   */
  public final LinearLayoutCompat infoPanel;

  /**
   * Name text.
   */
  public final TextView nameText;

  /**
   * Subtitle text.
   */
  public final TextView subtitleText;

  /**
   * Extra text.
   */
  public final TextView extraText;

}
