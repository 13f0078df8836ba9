package dialogs;

import androidx.activity.result.ActivityResultCallback;

import io.zenderen.zenderen.activity.ShopWebviewActivity;

import prefs.PrefsWriter;

/**
 * Activity-result callbacks of the web screens; the int picks which one.
 * Kind 14 is the shop web view's return from the login screen: a logged-in, verified user gets
 * the stored return page loaded; otherwise the web view goes back, or the screen closes.
 */
public final class ReleaseDialogListener implements ActivityResultCallback {

    public final int kind;
    public final Object target;

    public ReleaseDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (kind != 14) return;
        ShopWebviewActivity activity = (ShopWebviewActivity) target;
        if (PrefsWriter.isLoggedIn() && PrefsWriter.isVerified() && activity.initialUrl != null) {
            activity.binding.webView.loadUrl(activity.initialUrl);
            return;
        }
        ShopWebviewActivity.goBackOrClose(activity);
    }
}
