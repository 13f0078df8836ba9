/*
 * Deferred work for ShopWebviewActivity, chosen by mode. Mode 0 consumes initialUrl: it closes the
 * screen when the URL ends in "myshop/index.html", loads it when it is non-empty, and always
 * clears it afterwards. Any other mode simply finishes the activity.
 */
package app.listeners;

import android.text.TextUtils;

import io.zenderen.zenderen.activity.ShopWebviewActivity;

public final class ShopWebviewRunnable implements Runnable {
    public final int mode;
    public final ShopWebviewActivity activity;

    public ShopWebviewRunnable(ShopWebviewActivity shopWebviewActivity, int mode) {
        this.mode = mode;
        this.activity = shopWebviewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShopWebviewActivity shopWebviewActivity = this.activity;
        switch (this.mode) {
            case 0:
                // An empty initialUrl does nothing besides being cleared; the finish branch is
                // taken only for a non-empty URL ending in "myshop/index.html".
                if (TextUtils.isEmpty(shopWebviewActivity.initialUrl) || !shopWebviewActivity.initialUrl.endsWith("myshop/index.html")) {
                    if (!TextUtils.isEmpty(shopWebviewActivity.initialUrl)) {
                        shopWebviewActivity.binding.webView.loadUrl(shopWebviewActivity.initialUrl);
                    }
                } else {
                    shopWebviewActivity.finish();
                }
                // Clearing the field means a second run does not reload the same URL.
                shopWebviewActivity.initialUrl = null;
                return;
            default:
                int noResult = ShopWebviewActivity.NO_RESULT;
                shopWebviewActivity.finish();
                return;
        }
    }
}
