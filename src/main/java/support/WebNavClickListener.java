package support;

import android.view.View;
import android.webkit.WebView;

/**
 * The web page's navigation buttons: kind 0 goes back, 1 goes forward, 2 returns to the first
 * page of the history.
 */
public final class WebNavClickListener implements View.OnClickListener {

    public final WebView webView;
    public final int kind;

    public WebNavClickListener(WebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                if (webView.canGoBack()) webView.goBack();
                return;
            case 1:
                if (webView.canGoForward()) webView.goForward();
                return;
            default: {
                int steps = -webView.copyBackForwardList().getCurrentIndex();
                if (steps != 0) webView.goBackOrForward(steps);
            }
        }
    }
}
