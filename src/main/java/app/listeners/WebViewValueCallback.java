package app.listeners;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

/**
 * Value callbacks of the web views; the int picks which one.
 * Kind 0 follows the removal of all cookies: the cookie store is flushed, then the follow-up task
 * runs (loading the page without the old cookies).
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
        if (kind != 0) return;
        ((CookieManager) owner).flush();
        ((Runnable) next).run();
    }
}
