/*
 * Shows one URL in a WebView, with the header, close button and fullscreen mode chosen from launch
 * extras. onCreate reads the extras and sets header visibility. It then passes the WebView with
 * its progress, fullscreen, container and error views to PlayerUtils.initWebView and loads the
 * URL. Back first walks the page history and only then closes, while the header buttons close
 * directly. The WebView's state follows the activity's saved instance state.
 */
package io.zenderen.ygxnemoz.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import databinding.ActivityWebviewBinding;

import oa.i_2;

import utils.PlayerUtils;

public class WebviewActivity extends BaseActivity {

    public ActivityWebviewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The intent must carry extras, since getExtras() is dereferenced unchecked; absent
        // booleans read as false, so a launch with only title and url hides the title.
        String title = getIntent().getExtras().getString("title");
        String url = getIntent().getExtras().getString("url");

        boolean showClose = getIntent().getExtras().getBoolean("show_close");
        boolean showHeader = getIntent().getExtras().getBoolean("show_header");
        boolean forYoutube = getIntent().getExtras().getBoolean("for_youtube");

        if (showHeader) {
            // With both header flags set, close replaces back and the title is hidden, though its
            // text is still set below.
            if (showClose) {
                binding.header.buttonBack.setVisibility(View.GONE);
                binding.header.buttonClose.setVisibility(View.VISIBLE);
                binding.textTitle.setVisibility(View.GONE);
            }

            binding.textTitle.setText(title);
        } else {
            binding.textTitle.setVisibility(View.GONE);
        }

        binding.header.buttonBack.setOnClickListener(new i_2(5, this));
        binding.header.buttonClose.setOnClickListener(new oa.b_2(8, this));

        PlayerUtils.initWebView(this, binding.webview, binding.progressBar, true, binding.layoutFullscreen, binding.layoutContainer, binding.layoutError);

        binding.webview.loadUrl(url);

        // Sticky immersive mode hides the status and navigation bars; a swipe shows them briefly
        // before they hide again.
        if (forYoutube) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The WebView's back/forward list is stored in the bundle so restoreState can rebuild its
        // history after the activity is recreated.
        binding.webview.saveState(outState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        binding.webview.restoreState(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "웹뷰");
        bundle.putString("screen_class", "Webview");

        // Each resume passes a bundle with screen name and class to if_.g_2 under the event name
        // screen_view.
        if_.g_2.d(this).e(bundle, "screen_view");
    }

    @Override
    public final void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    // Header button handlers close the screen without walking back through the web history.
    public static void onHeaderBackClick(WebviewActivity activity) {
        activity.superOnBackPressed();
    }

    public static void onHeaderCloseClick(WebviewActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * The static header handlers cannot call super, so this helper reaches BaseActivity's
     * onBackPressed and skips the history walk in the override above.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
