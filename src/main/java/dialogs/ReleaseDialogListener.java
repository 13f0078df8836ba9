package dialogs;

import androidx.activity.result.ActivityResultCallback;

import app.listeners.ShopWebviewRunnable;

import io.zenderen.zenderen.activity.ShopWebviewActivity;

import prefs.PrefsWriter;

/**
 * Activity-result callbacks of the web screens; the int picks which one.
 * Kind 14 is the shop web view's return from the login screen: for a logged-in, verified user the
 * shop page is resumed (ShopWebviewRunnable mode 0); otherwise the screen closes (mode 1).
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
        new ShopWebviewRunnable(activity, PrefsWriter.isLoggedIn() && PrefsWriter.isVerified() ? 0 : 1).run();
    }
}
