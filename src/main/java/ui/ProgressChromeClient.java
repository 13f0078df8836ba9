package ui;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Shows a page's loading progress on the bar, and hides the bar once the page is fully loaded.
 */
public final class ProgressChromeClient extends WebChromeClient {

    public final Activity activity;
    public final ProgressBar bar;

    public ProgressChromeClient(Activity activity, ProgressBar bar) {
        this.activity = activity;
        this.bar = bar;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (bar == null) return;
        bar.setProgress(newProgress);
        bar.setVisibility(newProgress < 100 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
