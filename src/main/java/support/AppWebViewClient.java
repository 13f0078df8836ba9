package support;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Keeps links inside the web view, shows the progress bar while a page loads, and with
 * navigation shown enables the back and forward buttons only when there is a page to go to.
 */
public final class AppWebViewClient extends WebViewClient {

    public final ProgressBar bar;
    public final WebView webView;
    public final Activity activity;
    public final boolean showNavigation;
    public final AppCompatImageView prevButton;
    public final AppCompatImageView nextButton;

    public AppWebViewClient(ProgressBar bar, WebView webView, Activity activity, boolean showNavigation,
            AppCompatImageView prevButton, AppCompatImageView nextButton) {
        this.bar = bar;
        this.webView = webView;
        this.activity = activity;
        this.showNavigation = showNavigation;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (bar != null) bar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (bar != null) bar.setVisibility(View.GONE);
        if (showNavigation) {
            prevButton.setEnabled(view.canGoBack());
            prevButton.setAlpha(view.canGoBack() ? 1.0f : 0.3f);
            nextButton.setEnabled(view.canGoForward());
            nextButton.setAlpha(view.canGoForward() ? 1.0f : 0.3f);
        }
    }
}
