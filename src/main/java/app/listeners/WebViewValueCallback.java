package app.listeners;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Value callbacks of the web views; the int picks which one.
 * Kind 0 follows the removal of all cookies: the cookie store is flushed, then the follow-up task
 * runs (loading the page without the old cookies).
 * Kind 1 gets the shop login page's answer to whether it has the login button ("exist" or
 * "not_exist", as the page's script returns it, JSON-quoted): the page stays hidden and its login
 * button is clicked, which goes on to the shop's authorisation (ShopWebViewClient); without the
 * button the page is shown as it is.
 */
public final class WebViewValueCallback implements ValueCallback {

    public final int kind;
    public final Object owner;
    public final Object next;

    public WebViewValueCallback(int kind, Object owner, Object next) {
        this.kind = kind;
        this.owner = owner;
        this.next = next;
    }

    @Override
    public final void onReceiveValue(Object value) {
        if (kind == 1) {
            WebView webView = (WebView) owner;
            if ("exist".equals(String.valueOf(value).replace("\"", ""))) {
                webView.evaluateJavascript("(function() {  var btn = document.querySelector('a.btnLogin, div.btnLogin > button');  if (btn) { btn.click(); }})();", null);
            } else {
                webView.setVisibility(View.VISIBLE);
            }
            return;
        }
        ((CookieManager) owner).flush();
        ((Runnable) next).run();
    }
}
