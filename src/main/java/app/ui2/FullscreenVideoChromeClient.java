/*
 * WebChromeClient for one activity that mirrors page load progress in a progress bar and turns
 * JavaScript alert and confirm calls into non-cancelable Material dialogs. It also shows a page's
 * custom view full screen. onShowCustomView wraps the view in a black, touch-consuming container
 * added to the window's decor view, records the requested orientation and sets the fullscreen
 * window flag, and onHideCustomView undoes those steps. customView, customViewCallback,
 * fullscreenContainer and originalOrientation are shared by the two and are filled only between a
 * show and the following hide.
 */
package app.ui2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class FullscreenVideoChromeClient extends WebChromeClient {
    public final Activity activity;
    /**
     * Non-null exactly while a custom view is shown; show refuses a second view and hide does
     * nothing while it is null.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public BlockingFrameLayout fullscreenContainer;
    public final ProgressBar progressBar;
    public int originalOrientation;
    public static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public FullscreenVideoChromeClient(Activity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    public final void setFullscreen(boolean fullscreen) {
        Window window = this.activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 1024 is FLAG_FULLSCREEN
        if (fullscreen) {
            attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            // -1025 is the complement of 1024, so this clears only the fullscreen bit and keeps
            // every other window flag.
            attributes.flags &= -1025;
            View view = this.customView;
            if (view != null) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
        // The window applies the changed flags only once the attributes are set back.
        window.setAttributes(attributes);
    }

    @Override
    public final void onHideCustomView() {
        if (this.customView != null) {
            // Runs before customView is cleared so setFullscreen can still reset that view's
            // system UI flags.
            setFullscreen(false);
            Activity activity = this.activity;
            ((FrameLayout) activity.getWindow().getDecorView()).removeView(this.fullscreenContainer);
            this.fullscreenContainer = null;
            this.customView = null;
            // Reports to WebView that the custom view has been hidden.
            this.customViewCallback.onCustomViewHidden();
            activity.setRequestedOrientation(this.originalOrientation);
        }
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.activity);
        builder.setMessage(message);
        MaterialAlertDialogBuilder alertBuilder = builder.setPositiveButton(android.R.string.ok, new JsDialogClickListener(jsResult, 0));
        // Not cancelable, so back or an outside tap cannot close the dialog without answering
        // jsResult, which the page's script waits on.
        alertBuilder.setCancelable(false);
        alertBuilder.show();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.activity);
        builder.setMessage(message);
        // OK confirms through kind 1 and Cancel cancels through kind 2.
        MaterialAlertDialogBuilder alertBuilder = builder.setPositiveButton(android.R.string.ok, new JsDialogClickListener(jsResult, 1)).setNegativeButton(android.R.string.cancel, new JsDialogClickListener(jsResult, 2));
        alertBuilder.setCancelable(false);
        alertBuilder.show();
        return true;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        this.progressBar.setProgress(newProgress);
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (this.customView != null) {
            // A second view while one is shown is refused by reporting it hidden at once.
            callback.onCustomViewHidden();
            return;
        }
        Activity activity = this.activity;
        this.originalOrientation = activity.getRequestedOrientation();
        ViewGroup viewGroup = (FrameLayout) activity.getWindow().getDecorView();
        BlockingFrameLayout blockingFrameLayout = new BlockingFrameLayout(activity);
        blockingFrameLayout.setBackgroundColor(activity.getColor(android.R.color.black));
        this.fullscreenContainer = blockingFrameLayout;
        FrameLayout.LayoutParams layoutParams = MATCH_PARENT_PARAMS;
        blockingFrameLayout.addView(view, layoutParams);
        viewGroup.addView(this.fullscreenContainer, layoutParams);
        this.customView = view;
        setFullscreen(true);
        this.customViewCallback = callback;
        super.onShowCustomView(view, callback);
    }

    @Override
    public final void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        // requestedOrientation is ignored; the two-argument overload handles the view.
        onShowCustomView(view, callback);
    }
}
