package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class RelativeLayoutBinding extends Z.k {
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }

  public RelativeLayoutBinding(Z.c_2 bindingComponent, View root,
      View divider, AppCompatImageView backImage, AppCompatImageView closeImage,
      RelativeLayout firstContainer, RelativeLayout secondContainer,
      RelativeLayout thirdContainer, RelativeLayout fourthContainer, TextView titleText,
      TextView subtitleText) {
    super(0, root, bindingComponent);
    this.divider = divider;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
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
