/*
 * Shows one web page in a WebView. The page address, the title and the header options come from
 * intent extras. The back key walks the page's history before leaving, while the toolbar buttons
 * close the screen at once through the static handlers, which call the activity's plain back
 * handling. The WebView's history is saved with the instance state and restored from it, and each
 * resume logs a screen view.
 */
package io.zenderen.zenderen.activity;

import io.zenderen.zenderen.R;
import util.AppUtils;

import app.listeners.WebviewClickListener;
import app.listeners.BaseActivity;

import app.databinding.WebViewBindingBase;

import album.link.FocusChangeListener;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class WebviewActivity extends BaseActivity {
    public WebViewBindingBase binding;

    /**
     * Calls the base back handling directly, so the screen closes even when the page has history.
     */
    public static void handleBack(WebviewActivity activity) {
        activity.superOnBackPressed();
    }

    public static void handleClose(WebviewActivity activity) {
        activity.superOnBackPressed();
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingId = WebViewBindingBase.BINDING_ID;
        setContentView((binding = (WebViewBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.activity_webview, null, false)).getRoot());

        // Draws the root layout edge to edge, using requestBuffer from the base activity.
        requestBuffer.setupEdgeToEdgeForGroup(this, getWindow(), binding.rootLayout);

        // Needs extras: with none, getExtras returns null and these reads throw.
        String title = getIntent().getExtras().getString("title");
        String url = getIntent().getExtras().getString("url");
        // A missing flag reads as false, so without "show_header" the title is hidden.
        boolean showCloseButton = getIntent().getExtras().getBoolean("show_close");
        boolean showHeader = getIntent().getExtras().getBoolean("show_header");

        if (showHeader) {
            // In close mode the back button and the title are hidden; the title text is still set
            // below, on a hidden view.
            if (showCloseButton) {
                binding.toolbarInclude.backButton.setVisibility(View.GONE);
                binding.toolbarInclude.closeButton.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
            }
            binding.titleText.setText(title);

        } else {
            binding.titleText.setVisibility(View.GONE);
        }

        // Both buttons share WebviewClickListener, in mode 0 for back and mode 1 for close.
        binding.toolbarInclude.backButton.setOnClickListener(new WebviewClickListener(this,0));
        binding.toolbarInclude.closeButton.setOnClickListener(new WebviewClickListener(this,1));

        AppUtils.setupWebView(this, binding.webView, binding.progressBar, true, binding.backIcon, binding.shareIcon, binding.menuIcon);

        binding.webView.loadUrl(url);
    }

    @Override public final void onBackPressed() {
        // While the page has history, the back key steps back one page and stays on this screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView's back and forward list into the same bundle, which
        // onRestoreInstanceState gives back to restoreState.
        binding.webView.saveState(outState);
    }

    @Override public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        binding.webView.restoreState(savedInstanceState);
    }

    @Override public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "웹뷰");
        bundle.putString("screen_class", "Webview");
        // Runs on every resume, so coming back from another screen logs another "screen_view"
        // event.
        FocusChangeListener.getInstance(this).logEvent("screen_view", bundle);
    }

    // Lets the static handlers bypass the web view history and close the screen
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /** The listeners' way to close the screen without the activity's own back handling. */
    public static void invokeSuperOnBackPressed(WebviewActivity activity) {
        activity.superOnBackPressed();
    }

    /** The same, for the toolbar's back button. */
    public static void invokeSuperOnBackPressedCompat(WebviewActivity activity) {
        activity.superOnBackPressed();
    }

}
