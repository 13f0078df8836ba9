package callbacks;

import io.zenderen.zenderen.activity.ShopWebviewActivity;

/**
 * Tasks run once a web view's stored data is cleared; the int picks which one.
 * Kind 16 loads the shop page in the shop web view.
 */
public final class ClearCacheCallback implements Runnable {

    public final int kind;
    public final Object target;
    public final String url;

    public ClearCacheCallback(int kind, Object target, String url) {
        this.kind = kind;
        this.target = target;
        this.url = url;
    }

    @Override
    public final void run() {
        if (kind != 16) return;
        ((ShopWebviewActivity) target).binding.webView.loadUrl(url);
    }
}
