/*
 * Holds nine views of a layout built from relative layouts, passed in already resolved, and
 * exposes eight of them again under alias names that other code reads. Each alias is a second
 * reference to the same view object and is assigned once in the constructor after its source
 * field. The base class is told there are no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX;

  static {
    // Set in a static block, so the value 0 is not a compile-time constant.
    DEFAULT_INDEX = 0;
  }

    /** The same views under the names the program reads them by. */
    public final android.widget.RelativeLayout firstItem;
    public final android.widget.RelativeLayout secondItem;
    public final android.widget.RelativeLayout thirdItem;
    public final androidx.appcompat.widget.AppCompatImageView updateArrow;
    public final androidx.appcompat.widget.AppCompatImageView updateIcon;
    public final android.widget.RelativeLayout updateRow;
    public final android.widget.TextView updateStatusText;
    public final android.widget.TextView versionText;

  /**
   * Subclasses must pass views in this order; each view lands in the field with the same name as
   * its parameter.
   */
  public RelativeLayoutBinding(DataBindingComponent bindingComponent, View root,
      View divider, AppCompatImageView backImage, AppCompatImageView closeImage,
      RelativeLayout firstContainer, RelativeLayout secondContainer,
      RelativeLayout thirdContainer, RelativeLayout fourthContainer, TextView titleText,
      TextView subtitleText) {
    super(bindingComponent, root, 0);
    this.divider = divider;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
        // Aliases: the names the program reads these views under.
        this.firstItem = this.firstContainer;
        // Alias assignments must follow the assignments above: reading this.secondContainer or the
        // others any earlier would yield null, and the alias would keep that null.
        this.secondItem = this.secondContainer;
        this.thirdItem = this.thirdContainer;
        // The update names map crosswise onto the generic ones: updateArrow is closeImage and
        // updateIcon is backImage.
        this.updateArrow = this.closeImage;
        this.updateIcon = this.backImage;
        this.updateRow = this.fourthContainer;
        this.updateStatusText = this.subtitleText;
        this.versionText = this.titleText;
  }

  public final View divider;

  public final AppCompatImageView backImage;

  public final AppCompatImageView closeImage;

  public final RelativeLayout firstContainer;

  public final RelativeLayout secondContainer;

  public final RelativeLayout thirdContainer;

  public final RelativeLayout fourthContainer;

  public final TextView titleText;

  public final TextView subtitleText;
}
