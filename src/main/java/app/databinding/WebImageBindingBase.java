/*
 * Holds three image views, a progress bar and a web view, handing the component and root to
 * ViewDataBinding with 0 observable fields before assigning the views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WebImageBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final ProgressBar progressBar;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The three AppCompatImageView parameters share a type, so callers must keep the first,
     * second, third order; WebImageBinding passes slots 5, 4 and 6 for them.
     */
    public WebImageBindingBase(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView firstImage, final AppCompatImageView secondImage, final AppCompatImageView thirdImage, final ProgressBar progressBar, final WebView webView) {
        super(dataBindingComponent, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
