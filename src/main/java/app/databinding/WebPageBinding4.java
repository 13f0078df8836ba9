/*
 * Holds a browser screen's back, forward and refresh icons, a loading ProgressBar and the WebView,
 * each passed in already found and kept in a final field; it adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding4 extends ViewDataBinding {
  public static final int NO_ID;

  public final AppCompatImageView back;

  public final AppCompatImageView forward;

  public final AppCompatImageView refresh;

  public final ProgressBar loading;

  /**
   * This is the WebView instance passed to the constructor; this class does not configure it.
   */
  public final WebView webView;

  static {
    NO_ID = 0;
  }

  public WebPageBinding4(DataBindingComponent component, View root, AppCompatImageView back,
      AppCompatImageView forward, AppCompatImageView refresh, ProgressBar loading, WebView webView) {
    // Passes 0 as the first argument to the ViewDataBinding constructor; views are then stored as given.
    super(component, root, 0);
    this.back=back;
    this.forward=forward;
    this.refresh=refresh;
    this.loading=loading;
    this.webView=webView;
  }
}
