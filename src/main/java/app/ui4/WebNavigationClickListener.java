/*
 * Handles clicks on a fixed WebView: action 0 goes back in its history, action 1 goes forward, and
 * any other action code reloads the current page.
 */
package app.ui4;

import android.view.View;
import android.webkit.WebView;

public final class WebNavigationClickListener implements View.OnClickListener {
    public final int action;
    public final WebView webView;
    public WebNavigationClickListener(WebView webView, int action) {
        this.action = action;
        this.webView = webView;
    }
    @Override
    public final void onClick(View view) {
        switch (action) {
        case 0:
            webView.goBack();
            break;
        case 1:
            webView.goForward();
            break;
        default:
            webView.reload();
            break;
        }
    }
}
