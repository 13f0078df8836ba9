package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base holding three images, a progress bar and a web view, all supplied by the subclass.
 */
public abstract class WebImageBindingBase extends Z.k {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final ProgressBar progressBar;
    public final WebView webView;

    static {
        // Always 0; it is never read in the code shown here.
        DEFAULT_VALUE = 0;
    }

    public WebImageBindingBase(final Z.c_2 dataBindingComponent, final View view, final AppCompatImageView firstImage, final AppCompatImageView secondImage, final AppCompatImageView thirdImage, final ProgressBar progressBar, final WebView webView) {
        // Fields are assigned only after the superclass constructor returns.
        super(0, view, dataBindingComponent);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
