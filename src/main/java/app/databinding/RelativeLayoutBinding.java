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
    DEFAULT_INDEX = 0;
  }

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
