/*
 * Holds the three images, the progress bar and the WebView of a web page layout, each handed in
 * already resolved by a subclass and stored once. The base class is told there are no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding3 extends ViewDataBinding {
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }

  public WebPageBinding3(DataBindingComponent bindingComponent, View root,
      AppCompatImageView firstImage, AppCompatImageView secondImage,
      AppCompatImageView thirdImage, ProgressBar progressBar, WebView webView) {
    // The 0 means no observed fields, so no change listeners are registered.
    super(bindingComponent, root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView thirdImage;

  public final ProgressBar progressBar;

  public final WebView webView;
}
