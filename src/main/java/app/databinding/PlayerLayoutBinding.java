/*
 * Holds the views of a player layout plus the binding of an included back-button row, all passed
 * in already resolved by PlayerLayoutBindingImpl, and adds two alias fields for other code. The
 * base class is told of one observed field, which the subclass uses to follow changes in the
 * included binding. Field names follow parameter order, not view ids, so the Impl's casts decide
 * which view each name holds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerLayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX;

  static {
    // Set in a static block, so DEFAULT_INDEX is not a compile-time constant; it reads 0.
    DEFAULT_INDEX = 0;
  }

    /** The same views under the names the program reads them by. */
    public final androidx.appcompat.widget.AppCompatImageView backgroundImage;
    /**
     * Filled from getRoot because inside the constructor the name root refers to the parameter;
     * both end up naming the same view.
     */
    public final android.view.View root;

  /**
   * The order of these parameters must match the casts in PlayerLayoutBindingImpl one for one;
   * backButton is an ImageTextRowBinding, not a view, because it stands for the included layout.
   */
  public PlayerLayoutBinding(DataBindingComponent bindingComponent, View root,
      View divider, AppCompatImageView firstImage, AppCompatImageView secondImage,
      AppCompatImageView thirdImage, AppCompatImageView fourthImage,
      AppCompatImageView fifthImage, AppCompatImageView sixthImage,
      AppCompatImageView seventhImage, LinearLayoutCompat controlRow,
      ImageTextRowBinding backButton, ConstraintLayout firstContainer,
      ConstraintLayout secondContainer, LinearLayoutCompat thirdRow, ConstraintLayout fourthContainer,
      RelativeLayout overlayLayout, FrameLayout firstFrame,
      FrameLayout secondFrame, LinearLayout linearLayout, ConstraintLayout rootContainer,
      ProgressBar progressBar, TextView titleText, TextView artistText, TextView timeText,
      TextView durationText, TextView lyricText, TextView menuText, TextView statusText,
      TextView countText) {
    // The 1 reserves one observed-field slot, id 0, which the subclass maps to the included
    // back-button binding.
    super(bindingComponent, root, 1);
    this.divider = divider;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.controlRow = controlRow;
    // Holds the included layout's binding; that layout's own views are reached through it, not
    // through fields here.
    this.backButton = backButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdRow = thirdRow;
    this.fourthContainer = fourthContainer;
    this.overlayLayout = overlayLayout;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.linearLayout = linearLayout;
    this.rootContainer = rootContainer;
    this.progressBar = progressBar;
    // Traced through the Impl, titleText holds slot 7 (R.id.first) and artistText holds slot 8
    // (R.id.titleText), so a field's name can differ from its view's id.
    this.titleText = titleText;
    this.artistText = artistText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.lyricText = lyricText;
    this.menuText = menuText;
    this.statusText = statusText;
    this.countText = countText;
        // Aliases: the names the program reads these views under. The album image is firstImage;
        // the status image over the card is the seventh, which nothing else reads.
        this.backgroundImage = this.seventhImage;
        this.root = getRoot();
  }

  public final View divider;

  /**
   * Filled from slot 9, the view with id roundedImage.
   */
  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView thirdImage;

  public final AppCompatImageView fourthImage;

  public final AppCompatImageView fifthImage;

  public final AppCompatImageView sixthImage;

  /**
   * backgroundImage points at this same view, which comes from slot 13, id seventhImage.
   */
  public final AppCompatImageView seventhImage;

  public final LinearLayoutCompat controlRow;

  public final ImageTextRowBinding backButton;

  public final ConstraintLayout firstContainer;

  public final ConstraintLayout secondContainer;

  public final LinearLayoutCompat thirdRow;

  public final ConstraintLayout fourthContainer;

  public final RelativeLayout overlayLayout;

  public final FrameLayout firstFrame;

  public final FrameLayout secondFrame;

  public final LinearLayout linearLayout;

  public final ConstraintLayout rootContainer;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView artistText;

  public final TextView timeText;

  public final TextView durationText;

  public final TextView lyricText;

  public final TextView menuText;

  public final TextView statusText;

  public final TextView countText;
}
